/*
 * Handles a switch change and a reward callback for SettingFragment. The switch state is stored
 * under "setFullScreen" and then applied to the activity. An earned reward updates two stored
 * values, hides the reward row and opens a PromptDialog.
 */
package app.ui.callbacks;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.LinearLayout;

import app.dialog.PromptDialog;
import app.widget.OnSwitchChangeListener;
import com.google.android.gms.internal.measurement.J1_2;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment;

public final class SettingListener implements OnSwitchChangeListener, W1.r_2 {

    public final SettingFragment fragment;

    public SettingListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSwitchChanged(boolean enabled) {
        SettingFragment fragment = this.fragment;
        Context ctx = fragment.n();
        J1_2 prefs = ctx != null ? AppExtensionsKt.wrapAppContext(ctx) : null;
        n5.g_2.b(prefs);
        ((SharedPreferences) prefs.u).edit()
                .putBoolean("setFullScreen", enabled)
                .apply();

        // The preference is stored before the activity check, so it is saved even when l() returns
        // null. apply() updates the in-memory preferences at once and writes to disk in the
        // background.
        h.h_2 activity = fragment.l();
        if (activity != null) {
            AppExtensionsKt.applyFullScreenMode(activity);
        }
    }

    @Override
    public void onUserEarnedReward(r2.b_2 rewardItem) {
        SettingFragment fragment = this.fragment;
        J1_2 prefs = AppExtensionsKt.wrapFragmentContext(fragment);
        n5.g_2.b(prefs);
        // u(true) runs before the row is hidden, and t then records the current epoch
        // milliseconds. Each call goes through a fresh wrapper of the fragment's context.
        prefs.u(true);

        LinearLayout rlReward = fragment.getBinding().rlReward;
        n5.g_2.d(rlReward, "rlReward");
        ViewExtensions.hide(rlReward);

        J1_2 pref = AppExtensionsKt.wrapFragmentContext(fragment);
        n5.g_2.b(pref);
        pref.t(System.currentTimeMillis());

        h.h_2 activity = fragment.P();
        String message = fragment.r(2131886168);
        n5.g_2.d(message, "getString(...)");
        // The prompt text is string resource 2131886168, and its action is SettingAction kind 18.
        new PromptDialog(activity, message,
                new SettingAction(fragment, 18)).show();
    }
}
