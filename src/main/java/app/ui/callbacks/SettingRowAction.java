/*
 * Groups SettingFragment actions behind invoke(), chosen by kind. Kind 4 and the default open a
 * UnitPickerDialog whose callback is a new SettingRowAction of kind 2 or 0, and those kinds copy a
 * stored preference onto a unit label. Kind 3 checks stored reward flags and either compares the
 * current destination or shows an action dialog that leads to kind 1. Kind 1 shows a loading
 * dialog and calls RewardedAd.load with RewardAdCallbacks. AppFlags and the fragment's loadingDialog
 * and isRewardUnlocked fields are shared with code outside this class.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.SettingBinding;
import app.dialog.UnitPickerDialog;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class SettingRowAction implements Function0 {

    // selects which of the grouped settings actions runs
    public final int kind;
    public final SettingBinding settingBinding;
    public final SettingFragment fragment;

    public SettingRowAction(SettingBinding binding, SettingFragment fragment, int kind) {
        this.kind = kind;
        settingBinding = binding;
        this.fragment = fragment;
    }

    /**
     * Fills the same fields as the other constructor, with the parameters in the other order, so
     * call sites may use either.
     */
    public SettingRowAction(SettingFragment fragment, SettingBinding binding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        settingBinding = binding;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                SettingBinding binding = settingBinding;
                SettingFragment fragment = this.fragment;
                // The preference key is R.string.pressure_unit, resolved through the
                // container's context. The stored value goes straight to setText.
                String pressureUnit = AppExtensionsKt.getStringPref(
                        fragment.getBinding().container.getContext(),
                        fragment.getBinding().container.getContext().getString(R.string.pressure_unit));
                binding.tvPressureUnit.setText(pressureUnit);
                config.TemperatureFormatter formatter = config.TemperatureFormatter.getInstance(fragment.getActivity());
                Context context = fragment.getContext();
                // If getContext() returns null, setUnitLabel receives null instead of the key string.
                String string = context != null ? context.getString(R.string.pressure_unit) : null;
                formatter.setUnitLabel(string);
                return Unit.INSTANCE;

            case 1:
                LinearLayout rewardLayout = settingBinding.rlReward;
                Intrinsics.checkNotNullExpressionValue(rewardLayout, "rlReward");
                // With no connection the whole flow is skipped, and only a long "No Internet"
                // toast appears.
                boolean connected = ViewExtensions.isNetworkAvailable(rewardLayout);
                fragment = this.fragment;
                if (connected) {
                    fragment.getClass();
                    // isLoading and isRewardUnlocked are reset before the guard below, so they
                    // change even when that guard stops the flow.
                    AppFlags.skipAppOpenAd = true;
                    fragment.isRewardUnlocked = false;

                    // rewardLoading acts as a re-entry guard. The first tap sets it, and later
                    // taps skip the dialog and the load until the ad's callbacks or the 12-second
                    // task clear it.
                    if (!AppFlags.rewardLoading) {
                        AppFlags.rewardLoading = true;
                        if (AppFlags.isRefreshing) {
                        }
                        Handler handler = new Handler(Looper.getMainLooper());
                        // A DelayedTask for the fragment runs 12000 ms (12 seconds) later on the
                        // main looper, whatever happens next.
                        handler.postDelayed(new app.delayed.DelayedTask(fragment, 7), 12000);

                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = requestBuilder.build();
                        context = fragment.getContext();
                        // With no context, neither the loading dialog nor the load call happens,
                        // though the 12-second task above is already posted.
                        if (context != null) {
                            View dialogView = LayoutInflater.from(fragment.getContext())
                                    .inflate(R.layout.progress_dialog_view, null);
                            Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");

                            Context ctx = fragment.getContext();
                            fragment.loadingDialog = new AlertDialog.Builder(ctx)
                                    .setView(dialogView)
                                    .setCancelable(false)
                                    .create();

                            AlertDialog alertDialog = fragment.loadingDialog;
                            if (alertDialog != null) {
                                Window window = alertDialog.getWindow();
                                if (window != null) {
                                    // A fully transparent background, so only the inflated
                                    // layout shows.
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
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

                            RewardedAd.load(context, "irsybEv", adRequest,
                                    new RewardAdCallbacks(1, fragment));
                        }
                    }
                } else {
                    Toast.makeText(fragment.getContext(), "No Internet", Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;

            case 2:
                binding = this.settingBinding;
                fragment = this.fragment;
                String speedUnit = AppExtensionsKt.getStringPref(
                        fragment.getBinding().container.getContext(),
                        fragment.getBinding().container.getContext().getString(R.string.wind_speed_unit));
                binding.tvSpeedUnit.setText(speedUnit);
                formatter = config.TemperatureFormatter.getInstance(fragment.getActivity());
                context = fragment.getContext();
                string = context != null ? context.getString(R.string.wind_speed_unit) : null;
                formatter.setUnitLabel(string);
                return Unit.INSTANCE;

            case 3:
                fragment = this.fragment;
                AppPreferences pref = AppExtensionsKt.wrapFragmentContext(fragment);
                Intrinsics.checkNotNull(pref);
                // "unlockReward" is false when the key was never written, as the settings screen
                // reads it. If the id of the current destination equals 2131296877,
                // navigate is called with 2131296334, and no dialog appears.
                if (((SharedPreferences) pref.u).getBoolean("unlockReward", false)) {
                    NavDestination dest2 = NavHostFragment.findNavController(fragment).getCurrentDestination();
                    Intrinsics.checkNotNull(dest2);
                    if (dest2.getId() == 2131296877) {
                        NavHostFragment.findNavController(fragment).navigate(2131296334);
                    }
                    return Unit.INSTANCE;
                }

                pref = AppExtensionsKt.wrapFragmentContext(fragment);
                Intrinsics.checkNotNull(pref);
                // When k() is true, showActionDialog gets a SettingRowAction of kind 1, which leads
                // to the reward flow above. Otherwise the code falls through to the same
                // destination check as the first branch.
                if (pref.k()) {
                    context = fragment.getContext();
                    if (context != null) {
                        binding = this.settingBinding;
                        AppExtensionsKt.showActionDialog(context, new SettingRowAction(binding, fragment, 1));
                    }
                    return Unit.INSTANCE;
                }

                NavDestination dest3 = NavHostFragment.findNavController(fragment).getCurrentDestination();
                Intrinsics.checkNotNull(dest3);
                if (dest3.getId() == 2131296877) {
                    NavHostFragment.findNavController(fragment).navigate(2131296334);
                }
                return Unit.INSTANCE;

            case 4:
                fragment = this.fragment;
                context = fragment.getBinding().container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Picker type 3 reports back through kind 2, which refreshes tvSpeedUnit from the
                // preference keyed by R.string.wind_speed_unit.
                SettingRowAction action = new SettingRowAction(settingBinding, fragment, 2);
                UnitPickerDialog dialog = new UnitPickerDialog(context, action, 3);
                dialog.show();
                return Unit.INSTANCE;

            default:
                fragment = this.fragment;
                context = fragment.getBinding().container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                // Picker type 0 reports back through kind 0, which refreshes tvPressureUnit.
                action = new SettingRowAction(settingBinding, fragment, 0);
                dialog = new UnitPickerDialog(context, action, 0);
                dialog.show();
                return Unit.INSTANCE;
        }
    }
}
