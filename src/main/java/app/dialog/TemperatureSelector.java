/*
 * Click action for the temperature rows of UnitPickerDialog. It writes the chosen unit string
 * under the temperature setting key, dismisses the dialog, then runs the dialog's callback.
 */
package app.dialog;

import com.velmelix.weather.iweather.weatheriphone.R;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TemperatureSelector implements Function0 {
    public final UnitPickerDialog dialog;
    public final int type;

    public TemperatureSelector(UnitPickerDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        UnitPickerDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // Writing first means the callback already reads the new unit; any type other than
                // 0 writes "°F".
                AppExtensionsKt.putStringPref(dialog.getContext(), dialog.getContext().getString(R.string.temperature_unit), "°C");
                dialog.dismiss();
                dialog.callback.invoke();
                break;
            default:
                AppExtensionsKt.putStringPref(dialog.getContext(), dialog.getContext().getString(R.string.temperature_unit), "°F");
                dialog.dismiss();
                dialog.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
