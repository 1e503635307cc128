/*
 * Two actions share one invoke(). Mode 0 calls the owning HourlyForecastAdapter's callback and
 * returns Unit. Any other mode returns the owner's limit scaled by the display density.
 */
package app.ui.actions;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class HourlyRowAction implements Function0 {
    public final HourlyForecastAdapter owner;
    public final int mode;

    public HourlyRowAction(HourlyForecastAdapter adapter, int mode) {
        owner = adapter;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                owner.callback.invoke();
                return Unit.INSTANCE;
            default:
                Context context = owner.context;
                // Example: a limit of 40 at density 2.75 gives 110; the int cast drops any
                // fraction.
                return (int) (owner.limit * context.getResources().getDisplayMetrics().density);
        }
    }
}
