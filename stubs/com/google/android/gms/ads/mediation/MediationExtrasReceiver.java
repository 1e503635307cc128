/*
 * Stand-in for the Google Mobile Ads SDK (not reachable here): marks an adapter class that takes
 * network extras (AdRequest.Builder.addNetworkExtrasBundle).
 */
package com.google.android.gms.ads.mediation;

public interface MediationExtrasReceiver {
}
