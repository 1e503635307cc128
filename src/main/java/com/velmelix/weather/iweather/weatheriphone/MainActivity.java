package com.velmelix.weather.iweather.weatheriphone;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import app.binding.DetailPanelBinding;
import app.core.Dispatcher;
import app.main.AdsInitCoroutine;
import app.main.MainActionFunction;
import app.main.MainActionSupplier;
import app.main.MainTask;
import app.tasks.LocationViewModel;

import billing.PurchaseManager;

import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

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
    public FirebaseRemoteConfig remoteConfig;

    /** Ad unit of the interstitial (MainTask 5). */
    public String adUnitId = "irsybEv";

    /** The interstitial ready to show, or null. */
    public InterstitialAd interstitialAd;

    private DetailPanelBinding binding;
    private LocationViewModel weatherViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        new MainTask(this, 0).run();
        new MainTask(this, 2).run();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new AdsInitCoroutine(this, null));
        // The view model is made here, on the main thread, before the refresh reads it on a worker.
        getWeatherViewModel();
        new Dispatcher(this, 0).refreshWeatherIfNeeded();
        // The main screen opens on the start page chosen in settings when the saved list has it:
        // its pager (ActionRunnable kind 1) goes to selectedIndex while isNetworkAvailable is set.
        int defaultTab = AppExtensionsKt.wrapAppContext(this).u.getInt("defaultTab", 0);
        if (defaultTab < AppExtensionsKt.getSavedLocations(this).size()) {
            AppFlags.selectedIndex = defaultTab;
            AppFlags.jumpToSelectedPage = true;
        }
        MainActionFunction purchasesObserver = new MainActionFunction(this, 0);
        PurchaseManager.INSTANCE.getPurchasedProducts().observe(this, purchasesObserver::invoke);
    }

    /**
     * Going to the background, the placed widgets redraw with the units and place just chosen
     * (MainActionSupplier 4).
     */
    @Override
    protected void onStop() {
        super.onStop();
        new MainActionSupplier(this, 4).invoke();
    }

    public DetailPanelBinding getBinding() {
        if (binding == null) {
            binding = (DetailPanelBinding) new MainActionSupplier(this, 3).invoke();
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
            showAdLoadingCover();
        }
    }

    /** Shows the "loading ad" cover. */
    public void showAdLoadingCover() {
        ViewExtensions.show(getBinding().layoutResume);
    }

    /** Shows the interstitial if one is ready and takes the "loading ad" cover away. */
    public void showInterstitialAd() {
        if (interstitialAd != null) {
            interstitialAd.show(this);
        }
        ViewExtensions.hide(getBinding().layoutResume);
    }
}
