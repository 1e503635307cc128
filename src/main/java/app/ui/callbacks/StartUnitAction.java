/*
 * Runs the unit actions of StartFragment behind invoke() in two steps. Kind 0 and the default open
 * a UnitPickerDialog and hand it a new StartUnitAction of kind 1 or 2. Those kinds copy the stored
 * preference onto tvPressure or tvWind and pass the same key string to
 * TemperatureFormatter.setUnitLabel.
 * The numbering differs from SettingRowAction, where the pressure refresh is kind 0.
 */
package app.ui.callbacks;

import android.content.Context;

import app.binding.StartBinding;
import app.dialog.UnitPickerDialog;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.ui.StartFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class StartUnitAction implements Function0 {

    // selects which of the grouped unit actions runs
    public final int kind;
    public final StartBinding startBinding;
    public final StartFragment fragment;

    public StartUnitAction(StartBinding startBinding, StartFragment fragment, int kind) {
        this.kind = kind;
        this.startBinding = startBinding;
        this.fragment = fragment;
    }

    /**
     * Fills the same fields as the other constructor, with the parameters in the other order.
     */
    public StartUnitAction(StartFragment fragment, StartBinding startBinding, int kind) {
        this.kind = kind;
        this.fragment = fragment;
        this.startBinding = startBinding;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                StartFragment fragment = this.fragment;
                Context context = fragment.getBinding().container.getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                StartBinding startBinding = this.startBinding;
                UnitPickerDialog dialog = new UnitPickerDialog(
                        context, new StartUnitAction(startBinding, fragment, 1), 0);
                dialog.show();
                return Unit.INSTANCE;

            case 1:
                StartBinding binding = this.startBinding;
                fragment = this.fragment;
                // Reads the preference whose key is R.string.pressure_unit, resolved through
                // the container's context, and shows the stored value as it is.
                String temp = AppExtensionsKt.getStringPref(
                        fragment.getBinding().container.getContext(),
                        fragment.getBinding().container.getContext().getString(R.string.pressure_unit));
                binding.tvPressure.setText(temp);
                config.TemperatureFormatter formatter = config.TemperatureFormatter.getInstance(fragment.getActivity());
                context = fragment.getContext();
                // If getContext() returns null, setUnitLabel receives null rather than the key.
                String name = context != null ? context.getString(R.string.pressure_unit) : null;
                formatter.setUnitLabel(name);
                return Unit.INSTANCE;

            case 2:
                binding = this.startBinding;
                fragment = this.fragment;
                temp = AppExtensionsKt.getStringPref(
                        fragment.getBinding().container.getContext(),
                        fragment.getBinding().container.getContext().getString(R.string.wind_speed_unit));
                binding.tvWind.setText(temp);
                formatter = config.TemperatureFormatter.getInstance(fragment.getActivity());
                context = fragment.getContext();
                name = context != null ? context.getString(R.string.wind_speed_unit) : null;
                formatter.setUnitLabel(name);
                return Unit.INSTANCE;

            default:
                fragment = this.fragment;
                Context context2 = fragment.getBinding().container.getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                startBinding = this.startBinding;
                UnitPickerDialog pickerDialog = new UnitPickerDialog(
                        context2, new StartUnitAction(startBinding, fragment, 2), 3);
                pickerDialog.show();
                return Unit.INSTANCE;
        }
    }
}
