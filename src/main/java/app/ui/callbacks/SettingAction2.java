/*
 * Groups SettingFragment actions behind m5.a.b(), chosen by kind. Kind 4 and the default open a
 * UnitPickerDialog whose callback is a new SettingAction2 of kind 2 or 0, and those kinds copy a
 * stored preference onto a unit label. Kind 3 checks stored reward flags and either compares the
 * current destination or shows an action dialog that leads to kind 1. Kind 1 shows a loading
 * dialog and calls r2.c_2.load with RewardAdCallbacks. AppFlags and the fragment's loadingDialog
 * and isRewardUnlocked fields are shared with code outside this class.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.SettingBinding;
import app.dialog.UnitPickerDialog;
import com.google.android.gms.internal.measurement.J1_2;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment;

public final class SettingAction2 implements m5.a {

    // selects which of the grouped settings actions runs
    public final int kind;
    public final SettingBinding settingBinding;
    public final SettingFragment fragment;

    public SettingAction2(SettingBinding binding, SettingFragment fragment, int kind) {
        this.kind = kind;
        settingBinding = binding;
        this.fragment = fragment;
    }

    /**
     * Fills the same fields as the other constructor, with the parameters in the other order, so
     * call sites may use either.
     */
    public SettingAction2(SettingFragment fragment, SettingBinding binding, int i) {
        this.kind = i;
        this.fragment = fragment;
        settingBinding = binding;
    }

    @Override
    public final Object b() {
        switch (this.kind) {
            case 0:
                SettingBinding binding = settingBinding;
                SettingFragment fragment = this.fragment;
                // The preference key is string resource 2131886379, resolved through the
                // container's context. The stored value goes straight to setText.
                String pressureUnit = AppExtensionsKt.getStringPref(
                        fragment.getBinding().container.getContext(),
                        fragment.getBinding().container.getContext().getString(2131886379));
                binding.tvPressureUnit.setText(pressureUnit);
                G5.y_2 formatter = G5.y_2.o(fragment.l());
                Context context = fragment.n();
                // If n() returns null, z receives null instead of the key string.
                String string = context != null ? context.getString(2131886379) : null;
                formatter.z(string);
                return b5.l_2.a;

            case 1:
                LinearLayout rewardLayout = settingBinding.rlReward;
                n5.g_2.d(rewardLayout, "rlReward");
                // With no connection the whole flow is skipped, and only a long "No Internet"
                // toast appears.
                boolean connected = ViewExtensions.isNetworkAvailable(rewardLayout);
                fragment = this.fragment;
                if (connected) {
                    fragment.getClass();
                    // isLoading and isRewardUnlocked are reset before the guard below, so they
                    // change even when that guard stops the flow.
                    AppFlags.isLoading = true;
                    fragment.isRewardUnlocked = false;

                    // isNotificationEnabled acts as a re-entry guard. The first tap sets it, and
                    // later taps skip the dialog and the load while it stays true. Nothing in this
                    // class sets it back to false.
                    if (!AppFlags.isNotificationEnabled) {
                        AppFlags.isNotificationEnabled = true;
                        if (AppFlags.isRefreshing) {
                        }
                        Handler handler = new Handler(Looper.getMainLooper());
                        // An F.a task for the fragment runs 12000 ms (12 seconds) later on the
                        // main looper, whatever happens next.
                        handler.postDelayed(new F.a(fragment, 7), 12000);

                        P0.k_2 billingManager = new P0.k_2(16);
                        W1.g_2 billingListener = new W1.g_2(billingManager);
                        context = fragment.n();
                        // With no context, neither the loading dialog nor the load call happens,
                        // though the 12-second task above is already posted.
                        if (context != null) {
                            View dialogView = LayoutInflater.from(fragment.n())
                                    .inflate(2131493028, null);
                            n5.g_2.d(dialogView, "inflate(...)");

                            Context ctx = fragment.n();
                            fragment.loadingDialog = new AlertDialog.Builder(ctx)
                                    .setView(dialogView)
                                    .setCancelable(false)
                                    .create();

                            AlertDialog alertDialog = fragment.loadingDialog;
                            if (alertDialog != null) {
                                Window window = alertDialog.getWindow();
                                if (window != null) {
                                    // ColorDrawable(0) is fully transparent, so only the inflated
                                    // layout shows.
                                    window.setBackgroundDrawable(new ColorDrawable(0));
                                }
                                // The 12-second DismissDialogTask is posted only when the dialog
                                // is about to be shown, so a dialog that is already showing gets
                                // no second task.
                                if (!alertDialog.isShowing()) {
                                    new Handler(Looper.getMainLooper())
                                            .postDelayed(new DismissDialogTask(alertDialog, 1), 12000);
                                    alertDialog.show();
                                }
                            }

                            r2.c_2.load(context, "irsybEv", billingListener,
                                    new RewardAdCallbacks(1, fragment));
                        }
                    }
                } else {
                    Toast.makeText(fragment.n(), "No Internet", Toast.LENGTH_LONG).show();
                }
                return b5.l_2.a;

            case 2:
                binding = this.settingBinding;
                fragment = this.fragment;
                String speedUnit = AppExtensionsKt.getStringPref(
                        fragment.getBinding().container.getContext(),
                        fragment.getBinding().container.getContext().getString(2131886449));
                binding.tvSpeedUnit.setText(speedUnit);
                formatter = G5.y_2.o(fragment.l());
                context = fragment.n();
                string = context != null ? context.getString(2131886449) : null;
                formatter.z(string);
                return b5.l_2.a;

            case 3:
                fragment = this.fragment;
                J1_2 pref = AppExtensionsKt.wrapFragmentContext(fragment);
                n5.g_2.b(pref);
                // "unlockReward" defaults to true when the key was never written, so that case
                // takes this branch. If the A field of the destination from f() equals 2131296877,
                // j is called with 2131296334, and no dialog appears.
                if (((SharedPreferences) pref.u).getBoolean("unlockReward", true)) {
                    n0.u_2 dest2 = O5.d_2.i(fragment).f();
                    n5.g_2.b(dest2);
                    if (dest2.A == 2131296877) {
                        O5.d_2.i(fragment).j(2131296334);
                    }
                    return b5.l_2.a;
                }

                pref = AppExtensionsKt.wrapFragmentContext(fragment);
                n5.g_2.b(pref);
                // When k() is true, showActionDialog gets a SettingAction2 of kind 1, which leads
                // to the reward flow above. Otherwise the code falls through to the same
                // destination check as the first branch.
                if (pref.k()) {
                    context = fragment.n();
                    if (context != null) {
                        binding = this.settingBinding;
                        AppExtensionsKt.showActionDialog(context, new SettingAction2(binding, fragment, 1));
                    }
                    return b5.l_2.a;
                }

                n0.u_2 dest3 = O5.d_2.i(fragment).f();
                n5.g_2.b(dest3);
                if (dest3.A == 2131296877) {
                    O5.d_2.i(fragment).j(2131296334);
                }
                return b5.l_2.a;

            case 4:
                fragment = this.fragment;
                context = fragment.getBinding().container.getContext();
                n5.g_2.d(context, "getContext(...)");
                // Picker type 3 reports back through kind 2, which refreshes tvSpeedUnit from the
                // preference keyed by resource 2131886449.
                SettingAction2 action = new SettingAction2(settingBinding, fragment, 2);
                UnitPickerDialog dialog = new UnitPickerDialog(context, action, 3);
                dialog.show();
                return b5.l_2.a;

            default:
                fragment = this.fragment;
                context = fragment.getBinding().container.getContext();
                n5.g_2.d(context, "getContext(...)");
                // Picker type 0 reports back through kind 0, which refreshes tvPressureUnit.
                action = new SettingAction2(settingBinding, fragment, 0);
                dialog = new UnitPickerDialog(context, action, 0);
                dialog.show();
                return b5.l_2.a;
        }
    }
}
