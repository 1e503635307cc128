/*
 * Serves ViewHoursFragment as a Function1 callback whose kind picks the role. Kind 0 takes an
 * OnBackPressedCallback receiver and pops the back stack of what findNavController returns. Any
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
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ViewHoursCallback implements Function1 {

    // 0: back-press handler, any other value: weather data observer
    public final int kind;
    public final ViewHoursFragment fragment;

    public ViewHoursCallback(ViewHoursFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) arg, "$this$addCallback");
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;

            default:
                WeatherResponse response = (WeatherResponse) arg;
                // A null response, or a null or empty hourly list, leaves the icon and the list
                // unchanged. Nothing is cleared.
                if (response != null) {
                    List forecasts = response.getHourlyForecasts();
                    if (forecasts != null && !forecasts.isEmpty()) {
                        RequestManager glide = Glide.with(fragment.getBinding().ivWeatherIcon.getContext());
                        CurrentWeather current = response.getCurrent();
                        Intrinsics.checkNotNull(current);
                        String skyCode = current.getSky();
                        // The sky string from the current conditions maps to a drawable resource
                        // id, which Glide then loads into ivWeatherIcon.
                        int iconRes = AppExtensionsKt.getWeatherIconRes(skyCode);
                        glide.load(iconRes).into(fragment.getBinding().ivWeatherIcon);
                        // Passes the hourly list with a last argument of 1, where ViewDayCallback
                        // passes the daily list with 0.
                        WeatherListAdapter adapter = new WeatherListAdapter(
                                fragment.requireContext(),
                                response.getHourlyForecasts(),
                                new DismissClickListener(3),
                                1);
                        fragment.getBinding().rvForecast.setAdapter(adapter);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
