package app.rewards;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.widget.LinearLayout;

import app.dialog.PromptDialog;
import app.ui.callbacks.ExitDialogAction;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import kotlin.jvm.internal.Intrinsics;

/**
 * The exit screen's rewarded-ad listener (RewardAdCallbacks kind 0 passes kind 20). An earned
 * reward does what SettingListener does for the settings screen: stores the unlock and its time,
 * hides the reward row and opens the unlocked prompt, whose action is ExitDialogAction kind 10.
 */
public final class ExitRewardListener implements OnUserEarnedRewardListener {

    public final ExitFragment fragment;

    public final int kind;

    public ExitRewardListener(ExitFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        ExitFragment fragment = this.fragment;
        AppPreferences prefs = AppExtensionsKt.wrapFragmentContext(fragment);
        Intrinsics.checkNotNull(prefs);
        prefs.u(true);
        LinearLayout rlReward = fragment.getBinding().statusLayout;
        Intrinsics.checkNotNullExpressionValue(rlReward, "rlReward");
        ViewExtensions.hide(rlReward);
        prefs.t(System.currentTimeMillis());
        new PromptDialog(fragment.requireActivity(), fragment.getString(R.string.reward_unlocked), new ExitDialogAction(fragment, 10)).show();
    }
}
