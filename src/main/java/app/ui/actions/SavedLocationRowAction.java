/*
 * Holds the two click actions for a SavedLocationAdapter row, each tied to the row position
 * captured at bind time. Mode 0 is wired to the row itself, and mode 1 to the delete icon.
 */
package app.ui.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;

import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;

public final class SavedLocationRowAction implements Function0 {
    public final SavedLocationAdapter owner;
    public final int position;
    public final int mode;

    public SavedLocationRowAction(SavedLocationAdapter adapter, int position, int mode) {
        owner = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Passes the row position to onSelect; no stored data changes in this mode.
                owner.onSelect.invoke(position);
                return Unit.INSTANCE;
            default:
                ArrayList list = AppExtensionsKt.getSavedLocations(owner.context);
                // An int argument removes by index, so the position must still match the stored
                // order.
                list.remove(position);
                // The list is saved before onRemoved runs, so the stored list no longer holds the
                // city when the callback fires.
                AppExtensionsKt.saveLocations(owner.context, list);
                AppFlags.isTimerRunning = true;
                owner.onRemoved.invoke();
                return Unit.INSTANCE;
        }
    }
}
