/*
 * Click handler for UnitPickerDialog choices. Each kind saves one pressure-unit string under the
 * key read from R.string.pressure_unit, then dismisses the dialog and invokes its callback. Kind 0
 * saves "bar", 1 saves "Pa", 2 saves "kPa", 3 saves "atm", and any other value saves "mm Hg".
 */
package app.dialog;

import com.velmelix.weather.iweather.weatheriphone.R;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PressureUnitAction implements Function0 {
    public final int kind;
    public final UnitPickerDialog dialog;
    public PressureUnitAction(UnitPickerDialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0: {
                // The value is saved before dismiss and callback, so the callback can read the
                // newly chosen unit.
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(R.string.pressure_unit), "bar");
                dialog.dismiss();
                dialog.callback.invoke();
                return Unit.INSTANCE;
            }
            case 1: {
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(R.string.pressure_unit), "Pa");
                dialog.dismiss();
                dialog.callback.invoke();
                return Unit.INSTANCE;
            }
            case 2: {
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(R.string.pressure_unit), "kPa");
                dialog.dismiss();
                dialog.callback.invoke();
                return Unit.INSTANCE;
            }
            case 3: {
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(R.string.pressure_unit), "atm");
                dialog.dismiss();
                dialog.callback.invoke();
                return Unit.INSTANCE;
            }
            // Kind 4 and any out-of-range kind land here, so an unexpected value selects mm Hg.
            default: {
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(R.string.pressure_unit), "mm Hg");
                dialog.dismiss();
                dialog.callback.invoke();
                return Unit.INSTANCE;
            }
        }
    }
}
