/*
 * Stand-in for the Google Mobile Ads SDK (not reachable here): the status handed to
 * OnInitializationCompleteListener. The stand-in reports no adapters.
 */
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
