/*
 * Serves ViewHoursFragment as an m5.l_2 callback whose kind picks the role. Kind 0 takes an
 * OnBackPressedCallback receiver and calls l() on what O5.d_2.i returns for the fragment. Any
 * other kind takes a WeatherResponse and fills the screen with the current sky icon and a list
 * built from the hourly forecasts.
 */
package app.ui.callbacks;

import app.ui.actions.WeatherListAdapter;
import app.main.DismissClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.ui.ViewHoursFragment;
import weather.CurrentWeather;
import weather.WeatherResponse;

import java.util.List;

public final class ViewHoursCallback implements m5.l_2 {

    // 0: back-press handler, any other value: weather data observer
    public final int kind;
    public final ViewHoursFragment fragment;

    public ViewHoursCallback(ViewHoursFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object weatherResponse) {
        switch (kind) {
            case 0:
                n5.g_2.e((androidx.activity.OnBackPressedCallback) weatherResponse, "$this$addCallback");
                O5.d_2.i(fragment).l();
                return b5.l_2.a;

            default:
                WeatherResponse response = (WeatherResponse) weatherResponse;
                // A null response, or a null or empty hourly list, leaves the icon and the list
                // unchanged. Nothing is cleared.
                if (response != null) {
                    List forecasts = response.getHourlyForecasts();
                    if (forecasts != null && !forecasts.isEmpty()) {
                        RequestManager glide = Glide.with(fragment.getBinding().ivWeatherIcon.getContext());
                        CurrentWeather current = response.getCurrent();
                        n5.g_2.b(current);
                        String skyCode = current.getSky();
                        // The sky string from the current conditions maps to a drawable resource
                        // id, which Glide then loads into ivWeatherIcon.
                        int iconRes = AppExtensionsKt.getWeatherIconRes(skyCode);
                        glide.load(iconRes).into(fragment.getBinding().ivWeatherIcon);
                        // Passes the hourly list with a last argument of 1, where ViewDayCallback
                        // passes the daily list with 0.
                        WeatherListAdapter adapter = new WeatherListAdapter(
                                fragment.Q(),
                                response.getHourlyForecasts(),
                                new DismissClickListener(3),
                                1);
                        fragment.getBinding().rvForecast.setAdapter(adapter);
                    }
                }
                return b5.l_2.a;
        }
    }
}
