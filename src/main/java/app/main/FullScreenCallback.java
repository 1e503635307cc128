package app.main;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment;

import app.delayed.DelayedTask;

/**
 * One class serves four owners; kind picks the owner, and target must be of the matching type or
 * the casts throw.
 */
public final class FullScreenCallback extends FullScreenContentCallback {
    public final int kind;
    public final Object target;

    // kinds:
    // 0 -> AdLoader
    // 1 -> MainActivity
    // 2 -> ExitFragment
    // 3 -> SettingFragment
    public FullScreenCallback(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdClicked() {
        // Kind 0 changes nothing here; every other kind, including unexpected values, sets
        // adShown.
        switch (kind) {
            case 0:
                break;
            case 1:
                AppFlags.adShown = true;
                break;
            case 2:
                AppFlags.adShown = true;
                break;
            default:
                AppFlags.adShown = true;
                break;
        }
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        // Default covers kind 3 and any other value, so target must then be a SettingFragment.
        switch (kind) {
            case 0:
                AdLoader loader = (AdLoader) target;
                loader.interstitialAd = null;
                // The ad is cleared before the action runs, so the action never sees the old ad.
                loader.secondaryAction.invoke();
                AppFlags.adShown = true;
                // The loader is passed on after 12000 ms, that is 12 seconds.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(loader, 1), 12000L);
                break;
            case 1:
                AppFlags.interstitialReady = false;
                ((MainActivity) target).interstitialAd = null;
                break;
            case 2:
                ExitFragment exitFragment = (ExitFragment) target;
                exitFragment.rewardedAd = null;
                exitFragment.exitPending = false;
                break;
            default:
                SettingFragment settingFragment = (SettingFragment) target;
                settingFragment.rewardedAd = null;
                settingFragment.isPendingAd = false;
                break;
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        // Kinds 0 and 1 ignore this event; only the fragments drop their reference.
        switch (kind) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                ((ExitFragment) target).rewardedAd = null;
                break;
            default:
                ((SettingFragment) target).rewardedAd = null;
                break;
        }
    }

    @Override
    public void onAdImpression() {
        // Unlike the other methods there is no default here, so kinds above 3 do nothing.
        switch (kind) {
            case 0:
                break;
            case 1:
                AppFlags.interstitialReady = false;
                break;
            case 2:
                AppFlags.adShown = true;
                ExitFragment exitFragment = (ExitFragment) target;
                exitFragment.exitPending = true;
                // dismissDialog may throw if the dialog is already gone; that is ignored because
                // exitPending is already set.
                try {
                    exitFragment.dismissDialog();
                } catch (Exception ignored) {}
                break;
            case 3:
                AppFlags.adShown = true;
                SettingFragment settingFragment = (SettingFragment) target;
                settingFragment.isPendingAd = true;
                try {
                    settingFragment.dismissDialog();
                } catch (Exception ignored) {}
                break;
        }
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        // Kinds 2 and 3 repeat the same steps as in onAdImpression(), so a change to one should be mirrored in
        // the other.
        switch (kind) {
            case 0:
                AppFlags.adShown = true;
                ((AdLoader) target).primaryAction.invoke();
                break;
            case 1:
                try {
                    AppFlags.adShown = true;
                    AppFlags.interstitialReady = false;
                } catch (Exception ignored) {}
                break;
            case 2:
                AppFlags.adShown = true;
                ExitFragment exitFragment = (ExitFragment) target;
                exitFragment.exitPending = true;
                try {
                    exitFragment.dismissDialog();
                } catch (Exception ignored) {}
                break;
            default:
                AppFlags.adShown = true;
                SettingFragment settingFragment = (SettingFragment) target;
                settingFragment.isPendingAd = true;
                try {
                    settingFragment.dismissDialog();
                } catch (Exception ignored) {}
                break;
        }
    }
}
