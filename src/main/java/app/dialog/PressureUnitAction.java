package app.dialog;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

/**
 * Kind picks the saved pressure unit: 0 bar, 1 Pa, 2 kPa, 3 atm, any other value mm Hg.
 */
public final class PressureUnitAction implements m5.a {
    public final int kind;
    public final PressureUnitDialog dialog;
    public PressureUnitAction(PressureUnitDialog dialog, int kind) { this.kind = kind; this.dialog = dialog; }

    @Override
    public final Object b() {
        switch (kind) {
            case 0: {
                // Every case writes under the same resource-derived key, so only the latest choice
                // is kept.
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(2131886379), "bar");
                dialog.dismiss();
                // Runs after the unit is saved and the dialog dismissed.
                dialog.callback.b();
                return b5.l_2.a;
            }
            case 1: {
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(2131886379), "Pa");
                dialog.dismiss();
                dialog.callback.b();
                return b5.l_2.a;
            }
            case 2: {
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(2131886379), "kPa");
                dialog.dismiss();
                dialog.callback.b();
                return b5.l_2.a;
            }
            case 3: {
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(2131886379), "atm");
                dialog.dismiss();
                dialog.callback.b();
                return b5.l_2.a;
            }
            default: {
                AppExtensionsKt.saveString(dialog.getContext(), dialog.getContext().getString(2131886379), "mm Hg");
                dialog.dismiss();
                dialog.callback.b();
                return b5.l_2.a;
            }
        }
    }
}
