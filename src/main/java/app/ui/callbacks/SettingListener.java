/*
 * Handles a switch change and a reward callback for SettingFragment. The switch state is stored
 * under "setFullScreen" and then applied to the activity. An earned reward updates two stored
 * values, hides the reward row and opens a PromptDialog.
 */
package app.ui.callbacks;

import android.content.Context;
import android.widget.CompoundButton;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.dialog.PromptDialog;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment;
import kotlin.jvm.internal.Intrinsics;

public final class SettingListener implements CompoundButton.OnCheckedChangeListener, OnUserEarnedRewardListener {

    public final SettingFragment fragment;

    public SettingListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean enabled) {
        SettingFragment fragment = this.fragment;
        Context ctx = fragment.getContext();
        AppPreferences prefs = ctx != null ? AppExtensionsKt.wrapAppContext(ctx) : null;
        Intrinsics.checkNotNull(prefs);
        prefs.u.edit()
                .putBoolean("setFullScreen", enabled)
                .apply();

        // The preference is stored before the activity check, so it is saved even when getActivity()
        // returns null. apply() updates the in-memory preferences at once and writes to disk in the
        // background.
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            AppExtensionsKt.applyFullScreenMode(activity);
        }
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        SettingFragment fragment = this.fragment;
        AppPreferences prefs = AppExtensionsKt.wrapFragmentContext(fragment);
        Intrinsics.checkNotNull(prefs);
        // u(true) runs before the row is hidden, and t then records the current epoch
        // milliseconds. Each call goes through a fresh wrapper of the fragment's context.
        prefs.u(true);

        LinearLayout rlReward = fragment.getBinding().rlReward;
        Intrinsics.checkNotNullExpressionValue(rlReward, "rlReward");
        ViewExtensions.hide(rlReward);

        AppPreferences pref = AppExtensionsKt.wrapFragmentContext(fragment);
        Intrinsics.checkNotNull(pref);
        pref.t(System.currentTimeMillis());

        FragmentActivity activity = fragment.requireActivity();
        String message = fragment.getString(R.string.reward_unlocked);
        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
        // The prompt text is R.string.reward_unlocked, and its action is SettingAction kind 18.
        new PromptDialog(activity, message,
                new SettingAction(fragment, 18)).show();
    }
}
