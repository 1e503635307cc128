/*
 * Stand-in for the Google Mobile Ads SDK (not reachable here): AdMobAdapter, the key under which
 * AdMob network extras (e.g. "collapsible") are added to an AdRequest.
 */
package com.google.ads.mediation.admob;

import com.google.android.gms.ads.mediation.MediationExtrasReceiver;

public final class AdMobAdapter implements MediationExtrasReceiver {
    public AdMobAdapter() {
    }
}
