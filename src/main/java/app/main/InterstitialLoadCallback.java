package app.main;

import W1.m_2;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

/**
 * Holds the activity's interstitial state: failure clears the ad; success stores it and marks it
 * ready.
 */
public final class InterstitialLoadCallback extends j2.b_2 {
    public final MainActivity activity;

    public InterstitialLoadCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onAdFailedToLoad(m_2 error) {
        activity.interstitialAd = null;
    }

    @Override
    public final void onAdLoaded(Object obj) {
        j2.a interstitialAd = (j2.a) obj;
        n5.g_2.e(interstitialAd, "interstitialAd");
        // The ready flag is set before the callback is attached; the kind-1 handlers clear the
        // flag and the ad again.
        AppFlags.interstitialReady = true;
        activity.interstitialAd = interstitialAd;
        interstitialAd.setFullScreenContentCallback(new FullScreenCallback(activity, 1));
    }
}
