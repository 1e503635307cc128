/*
 * Turns a loaded weather response into the texts, labels, lists and sun view of one forecast page.
 * Under a second case it instead capitalizes a city name and stores it as the shared label that
 * the weather branch reads later. One callback type does both jobs: invoke picks the branch from
 * the case index fixed at construction. The weather branch acts only for the page whose position
 * matches the globally selected index. It may cache the response in preferences, then fills each
 * view group in a fixed order from the current hour's entry, a few fixed hourly entries and the
 * first daily entries. It also reads and writes shared flags for the city label, theme,
 * notification request and launch state, so those flags must be set before it runs.
 */
package app.ui.callbacks;

import android.Manifest;
import android.content.Context;
import android.icu.util.Calendar;
import android.os.Bundle;
import android.util.Log;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.binding.DetailBindingBase;
import app.ui.actions.DailyAdapter;
import app.ui.actions.HourlyForecastAdapter;

import viewbinding.IncludedLayoutBinding;
import androidx.fragment.app.FragmentActivity;
import permissions.PermissionCallback;
import config.TemperatureFormatter;

import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.hjq.permissions.XXPermissions;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ColorSeekBar;
import com.velmelix.weather.iweather.weatheriphone.extension.DeviceInfo;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;

import weather.City;
import weather.CurrentWeather;
import weather.DailyForecast;
import weather.HourlyForecast;
import weather.WeatherResponse;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * A one-argument function object whose invoke always returns Unit, so callers depend only on what
 * it changes in the fragment's views and in the shared flags.
 */
public final class WeatherUiLambda implements Function1 {

    // 0 → update the weather UI, otherwise → store the capitalized city label
    public final ForecastFragment fragment;
    /**
     * Chooses the branch in invoke. 0 runs the weather update; any other value treats the argument
     * as a String city name.
     */
    public final int caseIndex;

    /**
     * Both fields are final, so an instance always runs the same branch against the same fragment.
     * A caller that needs both jobs creates two instances.
     */
    public WeatherUiLambda(ForecastFragment fragment, int caseIndex) {
        super();
        this.caseIndex = caseIndex;
        this.fragment = fragment;
    }

    /**
     * Produces its result only through side effects, and every path returns Unit. The argument is
     * cast to WeatherResponse, so a non-null value of another type throws ClassCastException
     * before any check runs. Views change only when the hourly and daily lists are non-empty and
     * the current block exists. Otherwise the method returns quietly, and the progress bar and
     * retry button keep whatever state they had.
     */
    private final Object updateWeatherUi(Object result) {
        WeatherResponse response = (WeatherResponse) result;
        // temp1 and actualTemp first hold formatted temperatures and are later reused for the
        // station name, so their meaning changes partway through the method.
        String temp1;
        String actualTemp;

            // Several pages can receive results, but only the page whose position equals
            // AppFlags.selectedIndex may write views and shared flags. Later steps, such as the
            // map and the sun view, read selectedIndex and rely on it equalling pagePosition from
            // here on.
            if (fragment.pagePosition != AppFlags.selectedIndex || response == null) {
            // not the selected page, or no response → skip update
            return Unit.INSTANCE;
        }

        // Caching runs before the list checks below. So on page 0, with the save flag set and the
        // network up, a response with empty hourly or daily lists is still stored.
        if (fragment.pagePosition == 0 && AppFlags.shouldSaveWeather) {
                TextView btnTry = fragment.getBinding().btnTry;
                Intrinsics.checkNotNullExpressionValue(btnTry, "btnTry");
                // While offline the save is skipped, so the stored timestamp and JSON from the
                // last online load stay in place.
                if (ViewExtensions.isNetworkAvailable(btnTry)) {

                    // Lưu thời gian cache
                    Context context = fragment.getBinding().btnTry.getContext();
                    Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                    AppPreferences prefs = AppExtensionsKt.wrapAppContext(context);
                    long currentTime = System.currentTimeMillis();
                    // apply updates the in-memory preferences at once and writes to disk in the
                    // background, so the UI thread does not wait on storage.
                    prefs.u.edit().putLong("timeGetWeather", currentTime).apply();

                    // Lưu dữ liệu thời tiết
                    Context context1 = fragment.getBinding().btnTry.getContext();
                    Intrinsics.checkNotNullExpressionValue(context1, "getContext(...)");
                    AppPreferences prefs1 = AppExtensionsKt.wrapAppContext(context1);
                    // The serializer turns the whole response into JSON, so whatever reads the
                    // weatherResponse key back must parse the same object shape.
                    String json = prefs1.serializer.toJson(response);
                    prefs1.u.edit().putString("weatherResponse", json).apply();
                }
            }

            List<HourlyForecast> hourlyForecast = response.getHourlyForecasts();
            // These checks protect later lookups: the current block supplies the station name and
            // visibility, and at least one hourly entry is needed to find the current hour. The
            // fixed hourly indexes 1, 2 and 3 used further down need at least four entries, or get
            // throws IndexOutOfBoundsException.
            if (!(hourlyForecast == null || hourlyForecast.isEmpty()) && response.getCurrent() != null) {
                List<DailyForecast> dailyForecast = response.getDailyForecasts();
                // Daily entry 0 feeds the high/low line and the sun view for page 0. Pages other
                // than 0 also read daily entry 1 for their sun times, so they need at least two
                // daily entries.
                if (!(dailyForecast == null || dailyForecast.isEmpty())) {
                    DetailBindingBase binding = fragment.getBinding();
                    // Logging only; no view depends on these log calls.
                    Log.i(
                            "dasdasxxdasdasdasdasccvd",
                            String.valueOf(ForecastFragment.findCurrentHourIndex(
                                    response.getHourlyForecasts()
                            ))
                    );

                    // The progress bar and retry button are hidden only once a usable response has
                    // arrived. A failed or empty load therefore leaves the retry button as the
                    // fragment set it.
                    ProgressBar progressBar = binding.progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    ViewExtensions.hide(progressBar);

                    TextView btnTry = fragment.getBinding().btnTry;
                    Intrinsics.checkNotNullExpressionValue(btnTry, "btnTry");
                    ViewExtensions.hide(btnTry);

                    // Page 0 shows the entry found for the current hour; every other page shows
                    // hourly entry 1.
                    int selectedPage = fragment.pagePosition;
                    TextView descriptionText = binding.descriptionText;
                    TextView temperatureText = binding.temperatureText;

                    if (selectedPage == 0) {
                        Log.i(
                                "dasdasxxdasdasdasdasccvd",
                                String.valueOf(
                                        response.getHourlyForecasts()
                                                .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                                .getText()
                                )
                        );

                        Log.i(
                                "dasdasxxdasdasdasdasccvd",
                                String.valueOf(
                                        response.getHourlyForecasts()
                                                .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                                .getSky()
                                )
                        );

                        // The builder starts with a space, so once the degree sign is added below,
                        // the temperature reads like " 21°".
                        StringBuilder sb = new StringBuilder(" ");
                        Number tempNum = (Number) response.getHourlyForecasts()
                                .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                .getTemperature();
                        // convert receives a whole number, because intValue drops any fraction. If
                        // the formatter lookup returns null, String.valueOf turns the null Integer
                        // into the four-letter text null.
                        if (tempNum != null) {
                            TemperatureFormatter formatter = TemperatureFormatter.from(fragment.getSafeContext());
                            actualTemp = String.valueOf(
                                    formatter != null ? Integer.valueOf(formatter.convert(tempNum.intValue())) : null
                            );
                        } else {
                            actualTemp = null;
                        }

                        temperatureText.setText(sb.append(actualTemp).toString());

                        // The description comes from the same current-hour entry as the
                        // temperature, so both lines describe the same hour.
                        descriptionText.setText(
                                response.getHourlyForecasts()
                                        .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                        .getText()
                        );

                    } else {
                        // Non-zero pages take both the temperature and the description from hourly
                        // entry 1.
                        StringBuilder sb = new StringBuilder(" ");
                        Number tempNum = (Number) response.getHourlyForecasts()
                                .get(1)
                                .getTemperature();

                        if (tempNum != null) {
                            TemperatureFormatter formatter = TemperatureFormatter.from(fragment.getSafeContext());
                            temp1 = String.valueOf(
                                    formatter != null ? Integer.valueOf(formatter.convert(tempNum.intValue())) : null
                            );
                        } else {
                            temp1 = null;
                        }

                        temperatureText.setText(sb.append(temp1).toString());

                        descriptionText.setText(
                                response.getHourlyForecasts().get(1).getText()
                        );
                    }

                    // The degree sign is appended after both branches, so it is added exactly once
                    // whichever entry was shown.
                    temperatureText.setText(temperatureText.getText() + "°");

                    Intrinsics.checkNotNullExpressionValue(descriptionText.getText(), "getText(...)");

                    // With the description "Sunny" the summary reads " 21°  |  Sunny". An empty
                    // description leaves only the temperature text.
                    if (descriptionText.getText().length() > 0) {
                        binding.summaryText.setText(
                                temperatureText.getText() + "  |  " + descriptionText.getText()
                        );
                    } else {
                        binding.summaryText.setText(String.valueOf(temperatureText.getText()));
                    }

                    // The station name from the current block is the default for both location
                    // fields. The branches below may replace it.
                    temp1 = response.getCurrent().getStation();
                    binding.locationText.setText(temp1);

                    actualTemp = response.getCurrent().getStation();
                    binding.cityNameText.setText(actualTemp);

                    // On page 0 a stored city label replaces the station name only when it is
                    // non-empty, the use flag is set, and it differs from the localized
                    // current-location string. So the generic current-location wording never
                    // replaces a real station name.
                    if (fragment.pagePosition == 0) {
                        if (AppFlags.cityLabel.length() > 0 &&
                                AppFlags.useCityLabel &&
                                !AppFlags.cityLabel.equals(descriptionText.getContext().getString(R.string.current_location))) {

                            binding.locationText.setText(AppFlags.cityLabel);
                            binding.cityNameText.setText(AppFlags.cityLabel);
                        }
                    } else {
                        // Other pages take the name from the saved city list at the same position.
                        // The catch covers a list shorter than pagePosition, which leaves the
                        // station name showing.
                        try {
                            List<City> cityList = AppExtensionsKt.getCityList(fragment.getSafeContext());
                            String cityName = cityList.get(fragment.pagePosition).getCityName();

                            // A null or empty saved name also keeps the station name.
                            if (cityName != null && cityName.length() > 0) {
                                Log.i(
                                        "dasdasdasdasdass",
                                        cityList.get(fragment.pagePosition).getLatitude() + ",, " +
                                                cityList.get(fragment.pagePosition).getLongitude()
                                );

                                binding.locationText.setText(
                                        cityList.get(fragment.pagePosition).getCityName()
                                );
                                binding.cityNameText.setText(
                                        cityList.get(fragment.pagePosition).getCityName()
                                );
                            }
                        } catch (Exception ignored) {}
                    }

                    // The low temperature starts at daily entry 0's minimum and drops to hourly
                    // entry 1's temperature when that is lower. For example, a daily minimum of 15
                    // and a next-hour value of 13 gives 13. Both values are unboxed to int, so a
                    // null in either throws NullPointerException.
                    Integer minTemp = response.getDailyForecasts().get(0).getMinTemperature();
                    int t1 = response.getHourlyForecasts().get(1).getTemperature();
                    int t2 = response.getDailyForecasts().get(0).getMinTemperature();

                    if (t1 < t2) {
                        minTemp = response.getHourlyForecasts().get(1).getTemperature();
                        Intrinsics.checkNotNull(response.getHourlyForecasts().get(1)
                                .getTemperature());
                    }

                    // Builds the localized high label, daily entry 0's converted maximum, " °  ",
                    // the low label, the converted chosen low, and " °". A null formatter puts the
                    // text null in place of a number.
                    if (minTemp != null) {
                        StringBuilder sb = new StringBuilder();
                        sb.append(fragment.getStringRes(R.string.high_temperature));

                        TemperatureFormatter maxFormatter = TemperatureFormatter
                                .from(fragment.getSafeContext());
                        Integer maxActualTempPre;
                        if (maxFormatter != null) {
                            Integer maxTemperature = response.getDailyForecasts()
                                    .get(0).getMaxTemperature();
                            Intrinsics.checkNotNull(maxTemperature);
                            maxActualTempPre = maxFormatter.convert(maxTemperature.intValue());
                        } else {
                            maxActualTempPre = null;
                        }

                        StringBuilder sb2 = sb.append(maxActualTempPre)
                                .append(" °  ")
                                .append(fragment.getStringRes(R.string.low_temperature));

                        TemperatureFormatter minFormatter = TemperatureFormatter
                                .from(fragment.getSafeContext());

                        sb2.append(minFormatter != null ? Integer.valueOf(minFormatter.convert(minTemp.intValue())) : null)
                                .append(" °");

                        binding.temperatureSummary.setText(sb2.toString());
                    }

                    // windSpeedText joins the formatted current-hour wind speed, a space and the
                    // wind unit. Three of the advice messages below reuse it.
                    TemperatureFormatter speedFormatter = TemperatureFormatter.from(fragment.getSafeContext());
                    String windSpeedText = (speedFormatter != null
                            ? speedFormatter.format(response.getHourlyForecasts()
                                    .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                    .getWindSpeed())
                            : null) + " ";
                    TemperatureFormatter unitFormatter = TemperatureFormatter.from(fragment.getSafeContext());
                    windSpeedText += unitFormatter != null ? unitFormatter.windUnit : null;

                    Log.i(
                            "dasdasdasdasdasdasdaaa",
                            "1 " + (unitFormatter != null ? unitFormatter.windUnit : null)
                    );

                    // This null check on hourly entry 1's temperature runs on every page, not only
                    // on non-zero ones. An entry 1 without a temperature therefore stops the
                    // method here on page 0 too.
                    Intrinsics.checkNotNull(
                            response.getHourlyForecasts().get(1).getTemperature()
                    );

                    // tempDiff is the shown temperature minus the current hour's feels-like value,
                    // both as raw response numbers. For example, 20 against 16 gives 4 and picks
                    // the feels-colder advice, while 14 against 18 gives -4 and picks the
                    // feels-warmer advice.
                    int tempDiff = (fragment.pagePosition == 0)
                            ? response.getHourlyForecasts()
                            .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                            .getTemperature()
                            : response.getHourlyForecasts().get(1).getTemperature();

                    tempDiff -= response.getHourlyForecasts()
                            .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                            .getFeelsLike();

                    // A gap of three or more degrees in either direction takes priority over rain
                    // and UV advice. Only gaps from -2 to 2 fall through to those checks.
                    if (tempDiff >= 3) {
                        TextView adviceText = binding.adviceText;
                        String advice = fragment.getStringRes(R.string.advice_feels_colder);

                        // The advice quotes the temperature text already set above, leading space
                        // and degree sign included. It then adds hourly entry 3's sky text,
                        // lowercased using the device locale.
                        String shownTemperature = String.valueOf(
                                fragment.getBinding().temperatureText.getText()
                        );

                        String laterLabel = fragment.getStringRes(R.string.advice_later);
                        String laterSky = response.getHourlyForecasts().get(3).getText();
                        Intrinsics.checkNotNull(laterSky);

                        String laterSkyLower = laterSky.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(laterSkyLower, "toLowerCase(...)");

                        adviceText.setText(advice + " " + shownTemperature + ". " + laterLabel + " " + laterSkyLower + ". ");

                    } else if (tempDiff <= -3) {
                        TextView adviceText = binding.adviceText;
                        String advice = fragment.getStringRes(R.string.advice_feels_warmer);

                        String shownTemperature = String.valueOf(
                                fragment.getBinding().temperatureText.getText()
                        );

                        String laterLabel = fragment.getStringRes(R.string.advice_later);
                        String laterSky = response.getHourlyForecasts().get(3).getText();
                        Intrinsics.checkNotNull(laterSky);

                        String laterSkyLower = laterSky.toLowerCase(Locale.getDefault());
                        Intrinsics.checkNotNullExpressionValue(laterSkyLower, "toLowerCase(...)");

                        adviceText.setText(advice + " " + shownTemperature + ". " + laterLabel + " " + laterSkyLower + ". ");

                    } else if (response.getHourlyForecasts().get(2).getPrecipitationProbability() > 50) {

                        binding.adviceText.setText(
                                fragment.getStringRes(R.string.advice_rain) + " " +
                                        response.getHourlyForecasts().get(2).getPrecipitationProbability() +
                                        "%. " +
                                        fragment.getStringRes(R.string.advice_wind) + " " +
                                        windSpeedText
                        );

                    } else {
                        // The last fallback splits on the current hour's UV index. Below 7 it
                        // shows the low-UV message with entry 3's sky text and the wind text; 7 or
                        // above it shows the high-UV message followed by the wind text.
                        int uvIndex = response.getHourlyForecasts()
                                .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                .getUvIndex();

                        int uvCheck = 7;

                        if (uvIndex < uvCheck) {
                            TextView adviceText = binding.adviceText;
                            String advice = fragment.getStringRes(R.string.advice_uv_low);
                            String laterSky = response.getHourlyForecasts().get(3).getText();
                            Intrinsics.checkNotNull(laterSky);

                            String laterSkyLower = laterSky.toLowerCase(Locale.getDefault());
                            Intrinsics.checkNotNullExpressionValue(laterSkyLower, "toLowerCase(...)");

                            adviceText.setText(
                                    advice + " " + laterSkyLower + ". " +
                                            fragment.getStringRes(R.string.advice_wind) +
                                            " " + windSpeedText
                            );

                        } else {
                            binding.adviceText.setText(
                                    fragment.getStringRes(R.string.advice_uv_high) +
                                            fragment.getStringRes(R.string.advice_wind) +
                                            " " + windSpeedText
                            );
                        }
                    }

                    // The map receives the city at selectedIndex, which equals pagePosition after
                    // the first check, so it matches this page. An out-of-range index or any
                    // failure inside the loader is swallowed, and the map keeps its previous
                    // content.
                    List<City> cityList = AppExtensionsKt.getCityList(fragment.getSafeContext());

                    try {
                        Object firstItem = cityList.get(AppFlags.selectedIndex);
                        Intrinsics.checkNotNullExpressionValue(firstItem, "get(...)");

                        City city = (City) firstItem;

                        ViewExtensions.loadWindyMap(
                                binding.webviewWindy,
                                response,
                                city,
                                AppFlags.selectedIndex
                        );

                    } catch (Exception ignored) {}

                    // hour is the current-hour entry that the humidity, UV, precipitation, wind,
                    // dew point and pressure blocks below all read.
                    HourlyForecast hour = response.getHourlyForecasts()
                            .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()));

                    DetailBindingBase binding1 = fragment.getBinding();

                    // Humidity bands: below 50 is dry, 50 to 79 is comfortable, and 80 or above is
                    // high. For example, 65 gives comfortable. A null humidity throws at the null
                    // check that follows.
                    binding1.humidityValue.setText(hour.getHumidity() + "%");

                    Integer humidity = hour.getHumidity();
                    Intrinsics.checkNotNull(humidity);

                    if (humidity < 50) {
                        binding1.humidityLabel.setText(fragment.getStringRes(R.string.humidity_dry));

                    } else {
                        int h2 = hour.getHumidity();
                        int min = 50;
                        int max = 80;

                        if (h2 >= min && h2 < max) {
                            binding1.humidityLabel.setText(fragment.getStringRes(R.string.humidity_comfortable));
                        } else {
                            binding1.humidityLabel.setText(fragment.getStringRes(R.string.humidity_high));
                        }
                    }

                    DetailBindingBase binding3 = fragment.getBinding();
                    int uvLength = String.valueOf(hour.getUvIndex()).length();

                    if (uvLength > 0) {
                        ColorSeekBar colorSeekBar = binding3.uvSeekBar;
                        Integer uv2 = hour.getUvIndex();
                        Intrinsics.checkNotNull(uv2);
                        // The seek bar takes a fraction, so a UV index of 7 becomes 0.7. The index
                        // is unboxed here, so a null throws.
                        colorSeekBar.setProgress(uv2.intValue() / 10f);

                        String uvStr = hour.getUvIndex().toString();
                        binding3.uvValue.setText(uvStr);

                        int tmpUv = hour.getUvIndex();

                        TextView uvLabel = binding3.uvLabel;

                        // UV bands: 0 to 1 is low, 2 to 5 moderate, 6 to 7 high, and 8 or above
                        // very high. For example, 6 fails the first two tests and passes the <=7
                        // test, giving high.
                        if (tmpUv < 2) {
                            uvLabel.setText(fragment.getStringRes(R.string.uv_low));

                        } else {
                            int uvInt = hour.getUvIndex();

                            int check = 5;

                            if (uvInt <= check) {
                                uvLabel.setText(fragment.getStringRes(R.string.uv_moderate));

                            } else {
                                uvInt = hour.getUvIndex();
                                check = 7;

                                if (uvInt <= check) {
                                    uvLabel.setText(fragment.getStringRes(R.string.uv_high));
                                } else {
                                    uvLabel.setText(fragment.getStringRes(R.string.uv_very_high));
                                }
                            }
                        }

                    } else {
                        binding3.uvValue.setText("N/a");
                    }

                    DetailBindingBase binding4 = fragment.getBinding();

                    List<HourlyForecast> hourlyList = response.getHourlyForecasts();
                    Intrinsics.checkNotNull(hourlyList);

                    HourlyForecast hourly = hourlyList.get(
                            ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts())
                    );

                    // The feels-like value is the current hour's feels-like converted to the
                    // display unit, followed by a degree sign. A null formatter yields the text
                    // null°.
                    StringBuilder fl = new StringBuilder();
                    TemperatureFormatter feelsFormatter = TemperatureFormatter.from(fragment.getSafeContext());
                    Integer feelsLikeTemp;
                    if (feelsFormatter != null) {
                        List<HourlyForecast> hourlyList2 = response.getHourlyForecasts();
                        Intrinsics.checkNotNull(hourlyList2);
                        feelsLikeTemp = feelsFormatter.convert(
                                hourlyList2.get(
                                                ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts())
                                        )
                                        .getFeelsLike()
                        );
                    } else {
                        feelsLikeTemp = null;
                    }

                    fl.append(feelsLikeTemp).append('°');

                    binding4.feelsLikeValue.setText(fl.toString());

                    // Page 0 compares feels-like with the current hour's temperature. Other pages
                    // compare the current hour's feels-like with hourly entry 1's temperature, the
                    // same temperature their big text shows. Lower gives colder, higher gives
                    // warmer, and equal gives same.
                    int selectedPage2 = fragment.pagePosition;

                    if (selectedPage2 == 0) {
                        List<HourlyForecast> hourlyList3 = response.getHourlyForecasts();
                        Intrinsics.checkNotNull(hourlyList3);
                        double feelsLike = hourlyList3
                                .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                .getFeelsLike();

                        int maxTemp = response.getHourlyForecasts()
                                .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                .getTemperature();

                        if (feelsLike < maxTemp) {
                            binding4.feelsLikeLabel.setText(fragment.getStringRes(R.string.feels_colder));

                        } else {
                            double fl2 = response.getHourlyForecasts()
                                    .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                    .getFeelsLike();

                            int maxTemp2 = response.getHourlyForecasts()
                                    .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                                    .getTemperature();

                            if (fl2 > maxTemp2) {
                                binding4.feelsLikeLabel.setText(fragment.getStringRes(R.string.feels_warmer));
                            } else {
                                binding4.feelsLikeLabel.setText(fragment.getStringRes(R.string.feels_same));
                            }
                        }

                    } else {
                        double fl3 = hourly.getFeelsLike();

                        List<HourlyForecast> hourlyList3 = response.getHourlyForecasts();
                        Intrinsics.checkNotNull(hourlyList3);
                        Integer maxTemp3 = hourlyList3
                                .get(1)
                                .getTemperature();
                        Intrinsics.checkNotNull(maxTemp3);

                        if (fl3 < maxTemp3) {
                            binding4.feelsLikeLabel.setText(fragment.getStringRes(R.string.feels_colder));
                        } else {
                            double fl4 = hourly.getFeelsLike();

                            int maxTemp4 = response.getHourlyForecasts()
                                    .get(1)
                                    .getTemperature();

                            if (fl4 > maxTemp4) {
                                binding4.feelsLikeLabel.setText(fragment.getStringRes(R.string.feels_warmer));
                            } else {
                                binding4.feelsLikeLabel.setText(fragment.getStringRes(R.string.feels_same));
                            }
                        }
                    }

                    // post runs the runnable later on the UI thread rather than inside this
                    // update. Daily entry 0 is captured now for it.
                    DailyForecast todayForecast = response.getDailyForecasts().get(0);
                    DetailBindingBase binding5 = fragment.getBinding();

                    binding5.viewSun.post(
                            new ActionRunnable(fragment, binding5, todayForecast, 0)
                    );

                    CurrentWeather current = response.getCurrent();
                    DetailBindingBase binding6 = fragment.getBinding();

                    // Visibility bands: above 5000 is good, strictly between 1000 and 5000 is
                    // moderate, and every other value is poor. For example, 3000 gives moderate
                    // and 800 gives poor.
                    Double visibility = current.getVisibility();
                    Intrinsics.checkNotNull(visibility);

                    if (visibility > 5000) {
                        binding6.visibilityLabel.setText(fragment.getStringRes(R.string.visibility_good));

                    } else {
                        visibility = current.getVisibility();
                        int limitLow = 1000;
                        int limitHigh = 5000;

                        if (visibility < limitHigh &&
                                current.getVisibility() > limitLow) {

                            binding6.visibilityLabel.setText(fragment.getStringRes(R.string.visibility_moderate));

                        } else {
                            binding6.visibilityLabel.setText(fragment.getStringRes(R.string.visibility_poor));
                        }
                    }

                    TextView visibilityValue = fragment.getBinding().visibilityValue;
                    Double vis = current.getVisibility();
                    Intrinsics.checkNotNull(vis);

                    // Dividing the Double by 1000 keeps a decimal part, so 8000 is shown as
                    // "8.0km".
                    visibilityValue.setText(vis / 1000 + "km");

                    DetailBindingBase binding7 = fragment.getBinding();
                    binding7.precipitationValue.setText(
                            hour.getPrecipitationProbability() + "%"
                    );

                    Integer precip = hour.getPrecipitationProbability();
                    Intrinsics.checkNotNull(precip);

                    // Precipitation bands: below 10 is none, 10 to 29 low, 30 to 70 medium, and
                    // above 70 high. For example, 45 gives medium.
                    if (precip < 10) {
                        binding7.precipitationLabel.setText(fragment.getStringRes(R.string.chance_of_rain_none));

                    } else if (new IntRange(10, 29).contains(hour.getPrecipitationProbability())) {
                        binding7.precipitationLabel.setText(fragment.getStringRes(R.string.chance_of_rain_low));

                    } else if (new IntRange(30, 70).contains(hour.getPrecipitationProbability())) {
                        binding7.precipitationLabel.setText(fragment.getStringRes(R.string.chance_of_rain_medium));

                    } else {
                        binding7.precipitationLabel.setText(fragment.getStringRes(R.string.chance_of_rain_high));
                    }

                    IncludedLayoutBinding content = fragment.getBinding().contentBinding;

                    // The short wind text puts the value and the unit on one line separated by a
                    // space. The detail text built later uses a line break instead.
                    StringBuilder wind = new StringBuilder();
                    TemperatureFormatter formatter1 =
                            TemperatureFormatter.from(fragment.getSafeContext());
                    wind.append(
                            formatter1 != null ? formatter1.format(hour.getWindSpeed()) : null
                    ).append(' ');

                    TemperatureFormatter formatter2 =
                            TemperatureFormatter.from(fragment.getSafeContext());

                    wind.append(formatter2 != null ? formatter2.windUnit : null);

                    content.windSpeedText.setText(wind.toString());

                    // The dew point goes through the same unit converter as the temperatures and
                    // gets a degree sign.
                    StringBuilder dew = new StringBuilder();
                    TemperatureFormatter dewFormatter =
                            TemperatureFormatter.from(fragment.getSafeContext());
                    dew.append(
                            dewFormatter != null ? Integer.valueOf(dewFormatter.convert(hour.getDewPoint())) : null
                    ).append('°');

                    TextView dewText = content.dewPointText;
                    dewText.setText(dew.toString());

                    StringBuilder pressure = new StringBuilder();
                    TemperatureFormatter formatter = TemperatureFormatter
                            .from(dewText.getContext());

                    Integer pVal = hour.getPressure();
                    Intrinsics.checkNotNull(pVal);
                    // The pressure is taken as a whole number, and the factors treat it as
                    // hectopascals. For example, 1013 becomes 101300 for Pa, 101.3 for kPa, about
                    // 1.0 for atm and about 759.8 for Torr. Torr and mm Hg share one factor, and
                    // any other unit string uses the 0.001 factor.
                    double hectopascals = pVal.intValue();

                    String pressureValue;

                    switch (formatter.pressureUnit) {
                        case "Pa":
                            pressureValue = AppExtensionsKt.formatPressure(hectopascals * 100.0);
                            break;

                        case "atm":
                            pressureValue = AppExtensionsKt.formatPressure(hectopascals * 0.000986923169314269);
                            break;

                        case "kPa":
                            pressureValue = AppExtensionsKt.formatPressure(hectopascals * 0.1);
                            break;

                        case "Torr":
                            pressureValue = AppExtensionsKt.formatPressure(hectopascals * 0.7500616827041676);
                            break;

                        case "mm Hg":
                            pressureValue = AppExtensionsKt.formatPressure(hectopascals * 0.7500616827041676);
                            break;

                        default:
                            pressureValue = AppExtensionsKt.formatPressure(hectopascals * 0.001);
                            break;
                    }

                    // The suffix is the same unit string that picked the factor, so the text is
                    // the formatted value, a space, then that unit.
                    pressure.append(pressureValue).append(' ').append(
                            TemperatureFormatter.from(dewText.getContext()).pressureUnit
                    );

                    content.pressureText.setText(pressure.toString());

                    // The detail wind text stacks the formatted speed above the unit. A direction
                    // code not listed below replaces this text with "--".
                    StringBuilder wind2 = new StringBuilder();
                    TemperatureFormatter formatterSpeed =
                            TemperatureFormatter.from(fragment.getSafeContext());
                    wind2.append(
                            formatterSpeed != null ? formatterSpeed.format(hour.getWindSpeed()) : null
                    ).append('\n');

                    TemperatureFormatter formatterX =
                            TemperatureFormatter.from(fragment.getSafeContext());

                    wind2.append(formatterX != null ? formatterX.windUnit : null);

                    content.windDetailText.setText(wind2.toString());

                    // The arrow rotation comes from the direction code returned by getWeatherName.
                    // E is 0 degrees, N is -90, S is 90 and W is 180; NE, NW, SE and SW use -50,
                    // -140, 40 and 130. An unknown or null code shows "--" and leaves the arrow at
                    // its previous rotation.
                    String windDirection = hour.getWeatherName();
                    if (windDirection != null) {
                        switch (windDirection) {
                            case "E":
                                content.windArrow.setRotation(0.0F);
                                break;

                            case "N":
                                content.windArrow.setRotation(-90.0F);
                                break;

                            case "S":
                                content.windArrow.setRotation(90.0F);
                                break;

                            case "W":
                                content.windArrow.setRotation(180.0F);
                                break;

                            case "NE":
                                content.windArrow.setRotation(-50.0F);
                                break;

                            case "NW":
                                content.windArrow.setRotation(-140.0F);
                                break;

                            case "SE":
                                content.windArrow.setRotation(40.0F);
                                break;

                            case "SW":
                                content.windArrow.setRotation(130.0F);
                                break;

                            default:
                                content.windDetailText.setText("--");
                                break;
                        }

                    } else {
                        content.windDetailText.setText("--");
                    }

                    // The theme is applied from the current-hour entry after all texts are set.
                    fragment.applyWeatherTheme(hour);

                    DetailBindingBase binding8 = fragment.getBinding();
                    // The sun view becomes visible only when the network check on it passes. Its
                    // times and sky colors are set either way.
                    if (ViewExtensions.isNetworkAvailable(binding8.viewSun)) {
                        ViewExtensions.show(binding8.viewSun);
                    }

                    // Page 0 feeds the sun view the device clock. From 08:00 to 16:59 the time is
                    // moved back one hour, so 10:30 becomes "09:30". The sun times come from daily
                    // entry 0.
                    if (AppFlags.selectedIndex == 0) {
                        Calendar now = Calendar.getInstance();

                        int hour1 = now.get(Calendar.HOUR_OF_DAY);
                        if (hour1 >= 8 && hour1 < 17) {
                            now.add(Calendar.HOUR_OF_DAY, -1);
                        }

                        // The time is formatted with the device locale. The sunrise and sunset
                        // strings go to the view unchanged, and a null in either throws at its
                        // null check.
                        Date now2 = now.getTime();
                        String rawTime = new SimpleDateFormat("HH:mm", Locale.getDefault())
                                .format(now2);
                        Intrinsics.checkNotNullExpressionValue(rawTime, "format(...)");

                        List<DailyForecast> dailyList = response.getDailyForecasts();
                        Intrinsics.checkNotNull(dailyList);
                        String sunrise = dailyList.get(0).getSunrise();
                        Intrinsics.checkNotNull(sunrise);

                        String sunset = response.getDailyForecasts().get(0).getSunset();
                        Intrinsics.checkNotNull(sunset);

                        binding8.viewSun.setTimes(rawTime, sunrise, sunset);

                    } else {
                        // Other pages use hourly entry 2's date string and daily entry 1's sunrise
                        // and sunset. substring(11, 16) takes the five characters starting at
                        // index 11 and sits outside the try, so a date shorter than 16 characters
                        // throws. A parse failure inside the try leaves the text "N/a".
                        Context context = binding8.viewSun.getContext();
                        List<HourlyForecast> hourlyList4 = response.getHourlyForecasts();
                        Intrinsics.checkNotNull(hourlyList4);
                        String raw = hourlyList4.get(2).getDate();
                        Log.i("test_time", "xxx " + raw);

                        String pickHourMinute = raw.substring(11, 16);

                        String formatted = "N/a";
                        try {
                            Date d = new SimpleDateFormat("HH:mm").parse(pickHourMinute);

                            if (TemperatureFormatter.from(context).timeFormat.equals("12h")) {
                                formatted = new SimpleDateFormat("HH:mm").format(d);
                            } else {
                                formatted = new SimpleDateFormat("HH:mm").format(d);
                            }

                        } catch (Exception ignored) {
                        }

                        pickHourMinute = formatted;

                        List<DailyForecast> dailyList = response.getDailyForecasts();
                        Intrinsics.checkNotNull(dailyList);
                        String sunrise = dailyList.get(1).getSunrise();
                        Intrinsics.checkNotNull(sunrise);

                        String sunset = response.getDailyForecasts().get(1).getSunset();
                        Intrinsics.checkNotNull(sunset);

                        binding8.viewSun.setTimes(pickHourMinute, sunrise, sunset);
                    }

                    // ===== THEME COLORS =====
                    switch (AppFlags.themeState) {
                        // Theme state 1 and theme state 2 each get their own three sky colors.
                        // Every other value, including 0, uses the default set.
                        case 1:
                            binding8.viewSun.setSkyColors("#9D9FB2", "#696C82", "#20253E");
                            break;

                        case 2:
                            binding8.viewSun.setSkyColors("#AAB1BE", "#929BA5", "#2F3643");
                            break;

                        default:
                            binding8.viewSun.setSkyColors("#9DC0E3", "#88B9E1", "#0B679F");
                            break;
                    }

                    // ===== POST NOTIFICATIONS PERMISSION =====
                    if (!AppFlags.permissionsRequested) {
                        // Both flags are set before the request is sent, so later updates skip
                        // this block even before the user has answered. A null context leaves the
                        // flag unset, so a later update tries again. The two scheduler instances
                        // differ only in their case index and are passed to the callback in that
                        // order.
                        Context ctx = fragment.getSafeContext();
                        if (ctx != null) {
                            AppFlags.permissionsRequested = true;
                            AppFlags.notificationsEnabled = true;

                            HourlyNotificationScheduler onGranted = new HourlyNotificationScheduler(ctx, 0);
                            HourlyNotificationScheduler onDenied = new HourlyNotificationScheduler(ctx, 1);

                            XXPermissions.with(ctx)
                                    .permission(Manifest.permission.POST_NOTIFICATIONS)
                                    .request(new PermissionCallback(onGranted, onDenied, ctx));
                        }
                    }

                    // ===== SKY CONDITION =====
                    app.tasks.LocationViewModel viewModel = fragment.getViewModel();

                    // Publishes the current hour's sky value to the view model for its observers.
                    // The location text saved next is whatever the code above left there: the city
                    // label, the saved city name or the station.
                    viewModel.sky.setValue(response.getHourlyForecasts()
                            .get(ForecastFragment.findCurrentHourIndex(response.getHourlyForecasts()))
                            .getSky());

                    AppFlags.currentLocationLabel = fragment.getBinding().locationText.getText().toString();

                    // ===== ZONE VISIBILITY =====
                    if (DeviceInfo.enabled) {
                        // When the device flag is on, zones 3, 4 and 6 and both map containers are
                        // hidden on every update. The analytics event is still logged only once,
                        // because its pending flag is cleared before logging. The else-if path
                        // logs a different event once, under its own pending flag.
                        LinearLayout zone3 = fragment.getBinding().layoutZone3;
                        Intrinsics.checkNotNullExpressionValue(zone3, "layoutZone3");
                        ViewExtensions.hide(zone3);

                        LinearLayout zone4 = fragment.getBinding().layoutZone4;
                        Intrinsics.checkNotNullExpressionValue(zone4, "layoutZone4");
                        ViewExtensions.hide(zone4);

                        LinearLayout zone6 = fragment.getBinding().layoutZone6;
                        Intrinsics.checkNotNullExpressionValue(zone6, "layoutZone6");
                        ViewExtensions.hide(zone6);

                        LinearLayout windy = fragment.getBinding().windy;
                        Intrinsics.checkNotNullExpressionValue(windy, "windy");
                        ViewExtensions.hide(windy);

                        RelativeLayout rootWindy = fragment.getBinding().contentBinding.rootWindy;
                        Intrinsics.checkNotNullExpressionValue(rootWindy, "rootWindy");
                        ViewExtensions.hide(rootWindy);

                        if (AppFlags.hideVnPending) {
                            AppFlags.hideVnPending = false;

                            FragmentActivity activity = fragment.getHostActivity();
                            FirebaseAnalytics analytics = null;

                            if (activity != null) {
                                analytics = FirebaseAnalytics.getInstance(activity);
                            }

                            if (analytics != null) {
                                analytics.logEvent("hide_vn", Bundle.EMPTY);
                            }
                        }

                    } else if (AppFlags.noVnPending) {

                        AppFlags.noVnPending = false;

                        FirebaseAnalytics analytics = null;
                        FragmentActivity act = fragment.getHostActivity();

                        if (act != null) {
                            analytics = FirebaseAnalytics.getInstance(act);
                        }

                        if (analytics != null) {
                            analytics.logEvent("no_vn", Bundle.EMPTY);
                        }
                    }

                    // ===== HOURLY RECYCLER =====
                    List<HourlyForecast> hourlyForecast1 = response.getHourlyForecasts();

                    // The adapter receives a copy of the hourly list, so later changes to the
                    // response's list do not reach it. The copy also throws if the hourly list is
                    // null.
                    ArrayList<HourlyForecast> data = new ArrayList<>(hourlyForecast1);

                    for (HourlyForecast item : data) {
                        Log.i("dasdasdxxxxxxxx", String.valueOf(item.getDate()));
                    }

                    // A new horizontal layout manager is set on every update. Without a context
                    // the adapter stays null, and setAdapter(null) empties the list.
                    fragment.getBinding().hourlyRecycler.setLayoutManager(
                            new LinearLayoutManager(fragment.getSafeContext(), LinearLayoutManager.HORIZONTAL, false)
                    );

                    HourlyForecastAdapter hourlyAdapter = null;
                    Context safe = fragment.getSafeContext();

                    if (safe != null) {
                        hourlyAdapter = new HourlyForecastAdapter(
                                safe,
                                data,
                                new PageLoader(fragment, 13)
                        );
                    }

                    fragment.getBinding().hourlyRecycler.setAdapter(hourlyAdapter);

                    // ===== DAILY RECYCLER =====
                    List<DailyForecast> dailyList = response.getDailyForecasts();

                    // Only the first ten daily entries are shown; take returns fewer when the list
                    // is shorter.
                    List<DailyForecast> limited = CollectionsKt.take(dailyList, 10);
                    ArrayList<DailyForecast> dailyData = new ArrayList<>(limited);

                    fragment.getBinding().dailyRecycler.setLayoutManager(
                            new LinearLayoutManager(fragment.getSafeContext(), LinearLayoutManager.VERTICAL, false)
                    );

                    Context safeContext = fragment.getSafeContext();
                    DailyAdapter dailyAdapter = null;

                    if (safeContext != null) {
                        // The daily list is built only when the view model already holds a
                        // theme state, which picks the row colours. Otherwise the recycler is
                        // cleared.
                        Integer themeState = (Integer) fragment.getViewModel().themeState.getValue();
                        if (themeState != null) {

                            dailyAdapter = new DailyAdapter(
                                    safeContext,
                                    dailyData,
                                    themeState.intValue(),
                                    new PageLoader(fragment, 1)
                            );
                        }
                    }

                    fragment.getBinding().dailyRecycler.setAdapter(dailyAdapter);

                    // ===== ANIMATIONS =====
                    fragment.animateEntrance();

                    // ===== LAST SAVED CITY =====
                    List<City> widgetCity = AppExtensionsKt.getCityList(fragment.getSafeContext());

                    // isFirstLaunch is cleared when the page just updated is the last saved city.
                    // An empty list, or any exception from the lookup, leaves the flag as it was.
                    try {
                        if (!widgetCity.isEmpty()) {
                            if (fragment.pagePosition == widgetCity.size() - 1) {
                                AppFlags.isFirstLaunch = false;
                            }
                        }
                    } catch (Exception ignored) {
                    }

                }
            }

        // The skipped paths and the full update return the same Unit value.
        return Unit.INSTANCE;
    }

    /**
     * Kotlin callers get Unit back whichever branch runs, so the lambda fits a callback expecting
     * a Unit result.
     */
    @Override
    public final Object invoke(Object value) {
        switch (caseIndex) {
            case 0:
                return updateWeatherUi(value);
            default:
                // Any non-zero case casts the argument to String, so another type throws
                // ClassCastException here.
                return makeFirstCapital((String) value);
        }
    }

    /**
     * Uppercases only the first character, using Locale.ROOT so the result does not depend on the
     * device language; for example, "city" becomes "City". Empty text skips the change and is
     * stored as it is.
     */
    private final Object makeFirstCapital(String text) {
        // getClass throws NullPointerException if fragment is null; the fragment is not otherwise
        // used in this branch.
        fragment.getClass();
        Intrinsics.checkNotNullParameter(text, "<this>");
        if (text.length() != 0) {
            try {
                String first = text.substring(0, 1);
                Intrinsics.checkNotNullExpressionValue(first, "substring(...)");
                String upperFirst = first.toUpperCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(upperFirst, "toUpperCase(...)");
                String rest = text.substring(1);
                Intrinsics.checkNotNullExpressionValue(rest, "substring(...)");
                text = upperFirst + rest;
            } catch (Exception ignored) {
            }
        }

        // The label is stored globally even when capitalization was skipped or failed. The weather
        // branch reads it on page 0 when choosing the location text.
        AppFlags.cityLabel = text;
        return Unit.INSTANCE;
    }

}
