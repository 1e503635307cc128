package config;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.view.ContextThemeWrapper;

import app.binding.DualIconBinding;
import app.binding.MultiIconGridBinding;
import app.binding.QuadIconBinding;
import app.dialog.UnitPickerDialog;

import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.time.Duration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/**
 * A unit picked in UnitPickerDialog (by a tap on its row, as a user does) is stored under the
 * picker's key, the dialog's callback runs, and TemperatureFormatter reads the unit back and
 * converts with it.
 */
@RunWith(RobolectricTestRunner.class)
public class UnitsTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Weather);
    private int callbacks;

    @Test
    public void unitsPickedInTheDialogsAreSavedAndReadBackConverted() {
        TemperatureFormatter formatter = TemperatureFormatter.getInstance(context);
        // Nothing stored yet: Celsius and m/s pass through unchanged.
        assertEquals(20, formatter.convert(20));
        assertEquals("5", formatter.format(5.0));

        // Temperature dialog (type 2), Fahrenheit row.
        UnitPickerDialog temperature = open(2, R.string.temperature_unit);
        tap(((DualIconBinding) temperature.binding).layoutFahrenheit);
        assertEquals(1, callbacks);
        formatter = TemperatureFormatter.getInstance(context);
        assertEquals("°F", AppExtensionsKt.getStringPref(context, context.getString(R.string.temperature_unit)));
        assertEquals("°F", formatter.unit);
        assertEquals(68, formatter.convert(20));
        assertEquals("-4", formatter.format(-20));
        // Reopened, the dialog marks the stored choice.
        DualIconBinding reopened = (DualIconBinding) open(2, R.string.temperature_unit).binding;
        assertEquals(View.VISIBLE, reopened.ivStart2.getVisibility());
        assertEquals(View.INVISIBLE, reopened.ivStart.getVisibility());

        // Wind dialog (type 3), km/h row.
        UnitPickerDialog wind = open(3, R.string.wind_speed_unit);
        tap(((QuadIconBinding) wind.binding).layoutKiloMeter);
        assertEquals(2, callbacks);
        formatter = TemperatureFormatter.getInstance(context);
        assertEquals("km/h", formatter.windUnit);
        assertEquals("18", formatter.format(5.0));
        assertEquals("36", formatter.formatWindSpeed(10.0));

        // Pressure dialog (type 0), kPa row (the third).
        UnitPickerDialog pressure = open(0, R.string.pressure_unit);
        tap(((MultiIconGridBinding) pressure.binding).layoutMph);
        assertEquals(3, callbacks);
        formatter = TemperatureFormatter.getInstance(context);
        assertEquals("kPa", AppExtensionsKt.getStringPref(context, context.getString(R.string.pressure_unit)));
        assertEquals("kPa", formatter.pressureUnit);
        MultiIconGridBinding marks = (MultiIconGridBinding) open(0, R.string.pressure_unit).binding;
        assertEquals(View.VISIBLE, marks.ivStart3.getVisibility());
        assertEquals(View.INVISIBLE, marks.ivStart.getVisibility());
    }

    /** Shows a picker whose callback refreshes the formatter for key, as StartUnitAction does. */
    private UnitPickerDialog open(int type, int key) {
        Function0<Unit> refresh = () -> {
            callbacks++;
            TemperatureFormatter.getInstance(context).setUnitLabel(context.getString(key));
            return Unit.INSTANCE;
        };
        UnitPickerDialog dialog = new UnitPickerDialog(context, refresh, type);
        dialog.show();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    /** A press and release inside the row, past the shared touch throttle. */
    private void tap(View row) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        row.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1f, 1f, 0));
        row.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1f, 1f, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }
}
