package com.velmelix.weather.iweather.weatheriphone;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.DetailPanelBinding;
import app.tasks.LocationViewModel;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

/**
 * The app's one activity. activity_main holds the navigation host (the start screen first), the
 * "welcome back" cover shown around an app-open ad (viewShowOpenApp) and the "loading ad" cover
 * shown before an interstitial (layoutResume). On creation it fetches the remote config (MainTask
 * 0), sets up the app-open ad (MainTask 2), starts the ads SDK, which then loads the interstitial
 * (AdsInitCoroutine), refreshes a stale forecast (Dispatcher) and follows the purchased products
 * (MainActionFunction 0).
 */
public class MainActivity extends AppCompatActivity {
    public static final int companionValue = 0;

    /** The remote config (MainTask 0). */
    public FirebaseRemoteConfig consentForm;

    /** Ad unit of the interstitial (MainTask 5). */
    public String token = "irsybEv";

    /** The interstitial ready to show, or null. */
    public InterstitialAd interstitialAd;

    private DetailPanelBinding binding;
    private LocationViewModel weatherViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
    }

    public DetailPanelBinding getBinding() {
        if (binding == null) {
            binding = DetailPanelBinding.inflate(getLayoutInflater());
        }
        return binding;
    }

    public LocationViewModel getWeatherViewModel() {
        if (weatherViewModel == null) {
            weatherViewModel = new ViewModelProvider(this).get(LocationViewModel.class);
        }
        return weatherViewModel;
    }

    /** Covers the screen with "loading ad" when an interstitial is ready; the caller shows it soon after. */
    public void showDelayedDialog() {
        if (interstitialAd != null) {
            ssss();
        }
    }

    /** Shows the "loading ad" cover. */
    public void ssss() {
        ViewExtensions.show(getBinding().iconContainer);
    }

    /** Shows the interstitial if one is ready and takes the "loading ad" cover away. */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        ViewExtensions.hide(getBinding().iconContainer);
    }
}
