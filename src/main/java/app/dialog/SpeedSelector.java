/*
 * Click action for the speed rows of UnitPickerDialog. Types 0 to 2 write "m/s", "km/h" and "mph"
 * under the speed setting key, and any other type writes "bft"; each then dismisses the dialog and
 * runs its callback.
 */
package app.dialog;

import com.velmelix.weather.iweather.weatheriphone.R;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SpeedSelector implements Function0 {
    public final UnitPickerDialog dialog;
    public final int type;

    public SpeedSelector(UnitPickerDialog dialog, int type) {
        this.type = type;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        int i = this.type;
        UnitPickerDialog dialog = this.dialog;
        switch (i) {
            case 0:
                // These strings must equal the ones UnitPickerDialog compares against, or no
                // checkmark shows when the dialog reopens.
                AppExtensionsKt.putStringPref(dialog.getContext(), dialog.getContext().getString(R.string.wind_speed_unit), "m/s");
                dialog.dismiss();
                // callback runs after the write and the dismiss, so a caller that refreshes here
                // reads the new unit.
                dialog.callback.invoke();
                break;
            case 1:
                AppExtensionsKt.putStringPref(dialog.getContext(), dialog.getContext().getString(R.string.wind_speed_unit), "km/h");
                dialog.dismiss();
                dialog.callback.invoke();
                break;
            case 2:
                AppExtensionsKt.putStringPref(dialog.getContext(), dialog.getContext().getString(R.string.wind_speed_unit), "mph");
                dialog.dismiss();
                dialog.callback.invoke();
                break;
            default:
                AppExtensionsKt.putStringPref(dialog.getContext(), dialog.getContext().getString(R.string.wind_speed_unit), "bft");
                dialog.dismiss();
                dialog.callback.invoke();
                break;
        }
        return Unit.INSTANCE;
    }
}
