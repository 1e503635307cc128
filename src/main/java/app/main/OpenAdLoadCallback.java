/*
 * Records the outcome of an app-open ad load on its AdLoader and clears loading in both the
 * success and failure paths.
 */
package app.main;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;

import kotlin.jvm.internal.Intrinsics;

public final class OpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final AdLoader loader;

    public OpenAdLoadCallback(AdLoader adLoader) {
        this.loader = adLoader;
    }

    /**
     * Only the loading flag is reset; adLoaded and appOpenAd keep their previous values.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        loader.loading = false;
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        Intrinsics.checkNotNullParameter(ad, "p0");
        // All three fields are written together, so loading false with adLoaded true marks a ready
        // ad held in appOpenAd.
        loader.adLoaded = true;
        loader.appOpenAd = ad;
        loader.loading = false;
    }
}
