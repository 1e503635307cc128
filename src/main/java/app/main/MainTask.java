/*
 * Runs one deferred step for MainActivity per taskId, usually posted to the main looper by
 * MainActionSupplier, AdsInitCoroutine or MainTask itself. The steps set up remote config, hide
 * the open-app or resume view, create the AdLoader for app-open ads, show an interstitial and then
 * hide the resume layout, or start a new interstitial load.
 */
package app.main;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import android.os.Handler;
import android.os.Looper;
import android.widget.RelativeLayout;
import android.widget.TextView;

import billing.CompletionListener;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import kotlin.jvm.internal.Intrinsics;

public final class MainTask implements Runnable {
    /**
     * Ids 0 to 4 each pick a fixed step. Any other value, such as the 5 posted by
     * AdsInitCoroutine, loads an interstitial.
     */
    public final int taskId;
    public final MainActivity activity;

    public MainTask(MainActivity activity, int taskId) {
        this.taskId = taskId;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (taskId) {
            case 0: {
                int value = MainActivity.companionValue;
                FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
                Intrinsics.checkNotNullExpressionValue(remoteConfig, "getInstance()");
                activity.remoteConfig = remoteConfig;
                FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
                // The value 0 is copied into settings, which is the object handed to the config
                // call.
                settingsBuilder.setMinimumFetchIntervalInSeconds(0L);
                FirebaseRemoteConfigSettings settings = settingsBuilder.build();
                // This call is not awaited; fetchAndActivate is issued right after it, whether or
                // not the settings task has finished.
                remoteConfig.setConfigSettingsAsync(settings);
                FirebaseRemoteConfig config = activity.remoteConfig;
                Intrinsics.checkNotNull(config);
                // CompletionListener kind 7 receives the combined fetch-and-activate result.
                Task finalTask = config.fetchAndActivate();
                CompletionListener listener = new CompletionListener(activity, 7);
                // Tie the completion listener to the activity's lifecycle
                finalTask.addOnCompleteListener(activity, listener);
                return;
            }
            case 1: {
                int value = MainActivity.companionValue;
                TextView viewShowOpenApp = activity.getBinding().viewShowOpenApp;
                Intrinsics.checkNotNullExpressionValue(viewShowOpenApp, "viewShowOpenApp");
                ViewExtensions.hide(viewShowOpenApp);
                return;
            }
            case 2: {
                int value = MainActivity.companionValue;
                MainActivity activity;
                // Wires MainActionSupplier 0 as primaryAction and MainActionSupplier 1 as
                // secondaryAction. The constructor registers the loader on this activity's
                // lifecycle.
                new AdLoader(activity = this.activity, activity.getLifecycle(), new MainActionSupplier(activity, 0), new MainActionSupplier(activity, 1), new DismissClickListener(0));
                return;
            }
            case 3: {
                int value = MainActivity.companionValue;

                activity.showInterstitialAd();
                // Posted 110 ms after the show call; in task 2's timeline this lands about 510 ms
                // after that task ran.
                new Handler(Looper.getMainLooper()).postDelayed(new MainTask(activity, 4), 110);
                return;
            }
            case 4: {
                int value = MainActivity.companionValue;
                RelativeLayout layoutResume = activity.getBinding().layoutResume;
                Intrinsics.checkNotNullExpressionValue(layoutResume, "layoutResume");
                ViewExtensions.hide(layoutResume);
                return;
            }
            default: {
                int value = MainActivity.companionValue;

                activity.getClass();

                // Cleared before the request, so the flag stays false until
                // InterstitialLoadCallback.onAdLoaded sets it.
                AppFlags.interstitialReady = false;

                // The overwrite is stored on the activity, so it also applies to every later load.
                if (AppFlags.useAlternateAdUnit) {
                    activity.adUnitId = "irsybEv";
                }

                AdRequest adRequest = new AdRequest.Builder().build();

                // The result arrives in InterstitialLoadCallback, which stores the ad and attaches
                // FullScreenCallback kind 1.
                InterstitialAd.load(activity, activity.adUnitId, adRequest, new InterstitialLoadCallback(activity));
            }
        }
    }
}
