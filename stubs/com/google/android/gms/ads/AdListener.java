/*
 * Stand-in for the Google Mobile Ads SDK (not reachable here): banner ad events. With the
 * stand-in AdView only onAdFailedToLoad is ever called (no fill).
 */
package com.google.android.gms.ads;

public abstract class AdListener {

    public void onAdClicked() {
    }

    public void onAdClosed() {
    }

    public void onAdFailedToLoad(LoadAdError adError) {
    }

    public void onAdImpression() {
    }

    public void onAdLoaded() {
    }

    public void onAdOpened() {
    }
}
