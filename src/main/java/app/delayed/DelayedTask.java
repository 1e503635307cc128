package app.delayed;

import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;

import app.main.AdLoader;

import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment;

import kotlin.jvm.functions.Function0;

/**
 * The app's posted follow-ups, kind naming the target:
 * 1 (AdLoader, 12 s after an app-open ad closed): the loader may load the next one;
 * 4 (ExitFragment) and 7 (SettingFragment), 12 s after a rewarded ad was requested: the loading
 * dialog closes and the reward may be requested again;
 * 6 (IapFragment, 500 ms after a purchase): the screen closes;
 * 8 (a StartAction, after the interstitial): the action runs.
 */
public final class DelayedTask implements Runnable {
    public final Object target;
    public final int kind;

    public DelayedTask(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                ((AdLoader) target).adLoaded = false;
                break;
            case 4:
                ((ExitFragment) target).dismissDialog();
                AppFlags.rewardLoading = false;
                break;
            case 6:
                NavHostFragment.findNavController((Fragment) target).popBackStack();
                break;
            case 7:
                ((SettingFragment) target).dismissDialog();
                AppFlags.rewardLoading = false;
                break;
            default:
                ((Function0) target).invoke();
                break;
        }
    }
}
