/*
 * The user's display units, read from the unit settings that the pickers store through
 * AppExtensionsKt.putStringPref: temperature ("°C"/"°F" under R.string.temperature_unit), wind
 * ("m/s", "km/h", "mph", "bft" under R.string.wind_speed_unit), pressure ("bar", "Pa", "kPa",
 * "atm", "mm Hg" under R.string.pressure_unit) and clock ("12h"/"24h" under R.string.time_format).
 * One instance serves the app; its fields hold the stored strings as they are ("" when unset) and
 * are read again on every getInstance, so a unit saved anywhere shows at once. Forecast
 * temperatures arrive in °C and wind speeds in m/s.
 */
package config;

import android.content.Context;

import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.text.DecimalFormat;

public final class TemperatureFormatter {
    private static TemperatureFormatter instance;

    private final Context context;
    /** "°C" or "°F"; any other value, "" included, is shown as Celsius. */
    public String unit;
    public String windUnit;
    /** WeatherUiLambda converts hPa into this unit; "" falls to its bar branch. */
    public String pressureUnit;
    /** Only "12h" switches the clock texts to 12-hour form. */
    public String timeFormat;
    /** No setting stores a date format, so the lists always put the day first. */
    public String dateFormat = "DD/MM/y";

    private TemperatureFormatter(Context context) {
        this.context = context;
    }

    public static TemperatureFormatter getInstance(Context context) {
        if (instance == null) {
            instance = new TemperatureFormatter(context.getApplicationContext());
        }
        instance.load();
        return instance;
    }

    /** The names other callers give getInstance. */
    public static TemperatureFormatter from(Context context) {
        return getInstance(context);
    }

    public static TemperatureFormatter get(Context context) {
        return getInstance(context);
    }

    public static TemperatureFormatter of(Context context) {
        return getInstance(context);
    }

    /**
     * Called with the key a picker has just written (or the chosen value); every unit is read
     * again, so whichever one changed is current afterwards.
     */
    public void setUnitLabel(String key) {
        load();
    }

    private void load() {
        unit = AppExtensionsKt.getStringPref(context, context.getString(R.string.temperature_unit));
        windUnit = AppExtensionsKt.getStringPref(context, context.getString(R.string.wind_speed_unit));
        pressureUnit = AppExtensionsKt.getStringPref(context, context.getString(R.string.pressure_unit));
        timeFormat = AppExtensionsKt.getStringPref(context, context.getString(R.string.time_format));
    }

    /** Stores the chosen temperature unit, as TemperatureSelector does, and reads it back. */
    public void setUnit(String unit) {
        AppExtensionsKt.putStringPref(context, context.getString(R.string.temperature_unit), unit);
        load();
    }

    /** A °C value in the chosen unit, rounded: 20 gives 68 for "°F". */
    public int convert(int celsius) {
        return convert(Double.valueOf(celsius));
    }

    public int convert(Double celsius) {
        return (int) Math.round("°F".equals(unit) ? celsius * 1.8 + 32 : celsius);
    }

    public int convertTemperature(int celsius) {
        return convert(celsius);
    }

    public int convertTemp(int celsius) {
        return convert(celsius);
    }

    /** The converted temperature as text, without a degree sign. */
    public String format(int celsius) {
        return String.valueOf(convert(celsius));
    }

    /**
     * A m/s wind speed in the chosen wind unit, without the unit: one decimal at most for m/s,
     * km/h and mph (5 m/s gives "18" km/h), the Beaufort force for "bft".
     */
    public String format(Double speed) {
        double ms = speed;
        switch (windUnit) {
            case "km/h":
                return new DecimalFormat("#.#").format(ms * 3.6);
            case "mph":
                return new DecimalFormat("#.#").format(ms * 2.2369362920544);
            case "bft":
                // Lower bounds in m/s of Beaufort forces 1 to 12.
                double[] bounds = {0.5, 1.6, 3.4, 5.5, 8.0, 10.8, 13.9, 17.2, 20.8, 24.5, 28.5, 32.7};
                int force = 0;
                while (force < bounds.length && ms >= bounds[force]) {
                    force++;
                }
                return String.valueOf(force);
            default:
                return new DecimalFormat("#.#").format(ms);
        }
    }

    public String formatWindSpeed(Double speed) {
        return format(speed);
    }
}
