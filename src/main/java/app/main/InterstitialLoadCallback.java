/*
 * Receives the result of the interstitial load started by MainTask's default branch and stores it
 * on MainActivity.
 */
package app.main;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

import kotlin.jvm.internal.Intrinsics;

public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        // Leaves AppFlags.interstitialReady unchanged, and MainTask has already set it false
        // before the load.
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
        // The flag is set and the reference stored before the callback is attached.
        // FullScreenCallback kind 1 later clears both on dismissal.
        AppFlags.interstitialReady = true;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(activity, 1));
    }
}
