/*
 * Serves ViewDayFragment as a Function1 callback whose kind picks the role. Kind 0 takes an
 * OnBackPressedCallback receiver and pops the back stack of what findNavController returns. Any
 * other kind takes a WeatherResponse and fills the screen with the current sky icon and a list
 * built from the daily forecasts.
 */
package app.ui.callbacks;

import app.ui.actions.WeatherListAdapter;
import app.main.DismissClickListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.ui.ViewDayFragment;
import weather.CurrentWeather;
import weather.WeatherResponse;
import androidx.navigation.fragment.NavHostFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ViewDayCallback implements Function1 {

    // 0: back-press handler, any other value: weather data observer
    public final int kind;
    public final ViewDayFragment fragment;

    public ViewDayCallback(ViewDayFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
            default:
                WeatherResponse weatherResponse = (WeatherResponse) obj;
                // A null response, or a null or empty daily list, leaves the icon and the list as
                // they were. Nothing is cleared.
                if (weatherResponse != null) {
                    List daily = weatherResponse.getDailyForecasts();
                    if (daily != null && !daily.isEmpty()) {
                        RequestManager glide = Glide.with(fragment.getBinding().ivWeatherIcon.getContext());
                        CurrentWeather weatherCondition = weatherResponse.getCurrent();
                        Intrinsics.checkNotNull(weatherCondition);
                        String iconName = weatherCondition.getSky();
                        // The sky string from the current conditions maps to a drawable resource
                        // id, which Glide then loads into ivWeatherIcon.
                        int resId = AppExtensionsKt.getWeatherIconRes(iconName);
                        glide.load(resId).into(fragment.getBinding().ivWeatherIcon);
                        // The last argument is 0 here. ViewHoursCallback passes 1, with hourly
                        // forecasts, to the same adapter.
                        WeatherListAdapter adapter = new WeatherListAdapter(
                                fragment.requireContext(),
                                weatherResponse.getDailyForecasts(),
                                new DismissClickListener(3),
                                0);
                        fragment.getBinding().rvForecast.setAdapter(adapter);
                    }
                }
                return Unit.INSTANCE;
        }
    }
}
