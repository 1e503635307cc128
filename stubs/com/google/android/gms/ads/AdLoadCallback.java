/*
 * Stand-in for the Google Mobile Ads SDK (not reachable here): load callback of the full-screen
 * formats. The stand-in's loads always end in onAdFailedToLoad (no fill).
 */
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {

    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError loadAdError) {
    }
}
