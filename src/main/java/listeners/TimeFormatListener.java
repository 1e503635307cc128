/*
 * The settings screen's 12h/24h switch: on is "24h", off is "12h", stored under the clock key
 * (R.string.time_format) the way the start screen stores it, then read back into the formatter.
 */
package listeners;

import android.content.Context;
import android.widget.CompoundButton;

import androidx.fragment.app.Fragment;

import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import config.TemperatureFormatter;

public final class TimeFormatListener implements CompoundButton.OnCheckedChangeListener {
    public final Fragment fragment;
    public final Context context;

    public TimeFormatListener(Fragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        String key = context.getString(R.string.time_format);
        AppExtensionsKt.putStringPref(context, key, isChecked ? "24h" : "12h");
        TemperatureFormatter.getInstance(context).setUnitLabel(key);
    }
}
