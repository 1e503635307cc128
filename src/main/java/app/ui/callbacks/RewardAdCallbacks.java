/*
 * Rewarded-ad load callback shared by two screens: kind 0 works on an ExitFragment and any other
 * value on a SettingFragment. On a successful load the ad is kept in the fragment's rewardedAd
 * field, given a FullScreenCallback and, unless the screen's own flag is set, shown at once with a
 * reward listener; an error toast appears if it cannot be shown. On a failed load the fragment
 * drops the ad, calls dismissDialog and clears AppFlags.rewardLoading, and with network available
 * it updates the stored preferences, hides the reward row and opens a PromptDialog with the
 * reward_unlocked text.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;
import android.widget.Toast;

import app.dialog.PromptDialog;
import app.main.FullScreenCallback;
import app.rewards.ExitRewardListener;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment;
import androidx.fragment.app.FragmentActivity;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class RewardAdCallbacks extends RewardedAdLoadCallback {

    /**
     * 0 means fragment is an ExitFragment, anything else a SettingFragment; a mismatch throws
     * ClassCastException in both callbacks.
     */
    public final int kind;

    public final androidx.fragment.app.Fragment fragment;

    public RewardAdCallbacks(int kind, androidx.fragment.app.Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAdLoaded(RewardedAd ad) {
        int kind = this.kind;
        androidx.fragment.app.Fragment host = this.fragment;
        switch (kind) {
            case 0:
                RewardedAd loadedAd = (RewardedAd) ad;
                Intrinsics.checkNotNullParameter(loadedAd, "ad");
                ExitFragment exitFragment = (ExitFragment) host;
                exitFragment.rewardedAd = loadedAd;
                // The full-screen callback, kind 2 here and kind 3 in the settings branch, is
                // attached before show, so it is in place for the ad's full-screen events.
                loadedAd.setFullScreenContentCallback(new FullScreenCallback(exitFragment, 2));
                // RewardTask kind 0 sets isPro to false before starting the load, so a load begun
                // there shows the ad unless isPro becomes true before it finishes; when isPro is
                // true the ad is only stored.
                if (!exitFragment.isPro) {
                    RewardedAd currentAd = exitFragment.rewardedAd;
                    if (currentAd != null) {
                        FragmentActivity activity = exitFragment.getActivity();
                        Unit shown;
                        if (activity != null) {
                            // show takes the activity and ExitRewardListener kind 20 as the Google
                            // Mobile Ads listener called when the user earns the reward.
                            currentAd.show(activity, new ExitRewardListener(exitFragment, 20));
                            shown = Unit.INSTANCE;
                        } else {
                            shown = null;
                        }
                        // shown stays null only when the activity value is null. The error toast
                        // appears instead only while the screen still has an activity to show it
                        // on; a detached screen shows nothing.
                        if (shown != null) {
                            return;
                        }
                    }
                    if (exitFragment.getActivity() != null) {
                        Toast.makeText(exitFragment.getActivity(), "An error occurred", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                return;
            default:
                RewardedAd loadedAd2 = (RewardedAd) ad;
                Intrinsics.checkNotNullParameter(loadedAd2, "ad");
                SettingFragment settingFragment = (SettingFragment) host;
                settingFragment.rewardedAd = loadedAd2;
                loadedAd2.setFullScreenContentCallback(new FullScreenCallback(settingFragment, 3));
                // Same flow as kind 0, with isRewardUnlocked as the skip flag and SettingListener
                // as the reward listener.
                if (!settingFragment.isRewardUnlocked) {
                    RewardedAd currentAd2 = settingFragment.rewardedAd;
                    if (currentAd2 != null) {
                        FragmentActivity activity2 = settingFragment.getActivity();
                        Unit shown2;
                        if (activity2 != null) {
                            currentAd2.show(activity2, new SettingListener(settingFragment));
                            shown2 = Unit.INSTANCE;
                        } else {
                            shown2 = null;
                        }
                        if (shown2 != null) {
                            return;
                        }
                    }
                    if (settingFragment.getActivity() != null) {
                        Toast.makeText(settingFragment.getActivity(), "An error occurred", Toast.LENGTH_LONG).show();
                    }
                    return;
                }
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        int kind = this.kind;
        androidx.fragment.app.Fragment host = this.fragment;
        switch (kind) {
            case 0:
                ExitFragment exitFragment = (ExitFragment) host;
                // Resetting rewardLoading lets RewardTask kind 0 start another load, since it
                // starts none while that flag is true. These three steps run whether or not the
                // network check below passes.
                exitFragment.rewardedAd = null;
                exitFragment.dismissDialog();
                AppFlags.rewardLoading = false;
                LinearLayout linearLayout = exitFragment.getBinding().statusLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "rlReward");
                // When no ad is available the reward is granted anyway.
                if (ViewExtensions.isNetworkAvailable(linearLayout)) {
                    AppPreferences prefsHolder = AppExtensionsKt.getPrefs(exitFragment);
                    Intrinsics.checkNotNull(prefsHolder);
                    // u(true) is called before the reward row is hidden, and t then receives
                    // System.currentTimeMillis, the current time in milliseconds since the epoch.
                    prefsHolder.u(true);
                    LinearLayout linearLayout2 = exitFragment.getBinding().statusLayout;
                    Intrinsics.checkNotNullExpressionValue(linearLayout2, "rlReward");
                    ViewExtensions.hide(linearLayout2);
                    AppPreferences prefsHolder2 = AppExtensionsKt.getPrefs(exitFragment);
                    Intrinsics.checkNotNull(prefsHolder2);
                    prefsHolder2.t(System.currentTimeMillis());
                    // The prompt's action is ExitDialogAction kind 10; requireActivity throws
                    // IllegalStateException if the fragment is already detached when the load
                    // fails.
                    PromptDialog promptDialog = new PromptDialog(exitFragment.requireActivity(), exitFragment.getString(R.string.reward_unlocked), new ExitDialogAction(exitFragment, 10));
                    promptDialog.show();
                    return;
                }
                // Without network no preference changes and no message follow the cleanup.
                return;
            default:
                SettingFragment settingFragment = (SettingFragment) host;
                settingFragment.rewardedAd = null;
                settingFragment.dismissDialog();
                AppFlags.rewardLoading = false;
                LinearLayout linearLayout3 = settingFragment.getBinding().rlReward;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "rlReward");
                // Mirrors the exit branch, using rlReward and a SettingAction of kind 17 as the
                // prompt's action.
                if (ViewExtensions.isNetworkAvailable(linearLayout3)) {
                    AppPreferences prefsHolder3 = AppExtensionsKt.getPrefs(settingFragment);
                    Intrinsics.checkNotNull(prefsHolder3);
                    prefsHolder3.u(true);
                    LinearLayout linearLayout4 = settingFragment.getBinding().rlReward;
                    Intrinsics.checkNotNullExpressionValue(linearLayout4, "rlReward");
                    ViewExtensions.hide(linearLayout4);
                    AppPreferences prefsHolder4 = AppExtensionsKt.getPrefs(settingFragment);
                    Intrinsics.checkNotNull(prefsHolder4);
                    prefsHolder4.t(System.currentTimeMillis());
                    PromptDialog promptDialog2 = new PromptDialog(settingFragment.requireActivity(), settingFragment.getString(R.string.reward_unlocked), new SettingAction(settingFragment, 17));
                    promptDialog2.show();
                    return;
                }
                return;
        }
    }
}
