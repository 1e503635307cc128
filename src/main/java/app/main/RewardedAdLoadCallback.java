package app.main;

import W1.m_2;

public final class RewardedAdLoadCallback extends Y1.a {
    public final AdLoader loader;

    public RewardedAdLoadCallback(AdLoader adLoader) {
        this.loader = adLoader;
    }

    /**
     * Only the loading flag is reset; adLoaded and interstitialAd keep their previous values.
     */
    @Override
    public final void onAdFailedToLoad(m_2 error) {
        loader.loading = false;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        Y1.b_2 ad = (Y1.b_2) obj;
        n5.g_2.e(ad, "p0");
        // All three fields are set together so a caller never sees loading cleared without the ad.
        loader.adLoaded = true;
        loader.interstitialAd = ad;
        loader.loading = false;
    }
}
