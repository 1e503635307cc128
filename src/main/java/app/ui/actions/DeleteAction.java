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

public final class DeleteAction implements Function0 {
    public final SavedLocationAdapter owner;
    public final int position;
    public final int mode;

    public DeleteAction(SavedLocationAdapter adapter, int position, int mode) {
        owner = adapter;
        this.position = position;
        this.mode = mode;
    }

    @Override
    public final Object invoke() {
        switch (mode) {
            case 0:
                // Passes the row position to onDelete; no stored data changes in this mode.
                owner.onDelete.invoke(position);
                return Unit.INSTANCE;
            default:
                ArrayList list = AppExtensionsKt.getSavedLocations(owner.context);
                // An int argument removes by index, so the position must still match the stored
                // order.
                list.remove(position);
                // The list is saved before onSelect runs, so the stored list no longer holds the
                // city when the callback fires.
                AppExtensionsKt.saveLocations(owner.context, list);
                AppFlags.isTimerRunning = true;
                owner.onSelect.invoke();
                return Unit.INSTANCE;
        }
    }
}
