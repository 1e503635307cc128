/*
 * Stand-in for the Google Mobile Ads SDK (not reachable here): events of a shown full-screen ad.
 * The stand-in never has an ad to show, so none of these is called.
 */
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {

    public void onAdClicked() {
    }

    public void onAdDismissedFullScreenContent() {
    }

    public void onAdFailedToShowFullScreenContent(AdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdShowedFullScreenContent() {
    }
}
