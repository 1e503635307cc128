/*
 * Coroutine body that fills the MyWidgetProvider widget's RemoteViews from a weather response and
 * pushes them to AppWidgetManager. It does nothing unless current, hourly and daily data are all
 * present. It chooses a day or night background from the current sky code, then finds the hourly
 * entry for today's day of month and hour, using index 1 if none matches. It writes that entry's
 * temperature, text and icon, the current station, and today's low and high, and makes a tap open
 * MainActivity. The Kotlin coroutine machinery calls invoke, which calls create and then
 * invokeSuspend.
 */
package app.widget;

import config.TemperatureFormatter;

import retrofit2.Response;

import weather.CurrentWeather;
import weather.HourlyForecast;
import weather.WeatherResponse;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import kotlin.ResultKt;
import kotlin.Unit;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.Continuation;

import kotlin.jvm.internal.Intrinsics;

import kotlin.text.StringsKt;

public final class WidgetUpdateCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Response response;
    public final MyWidgetProvider provider;
    public final Context context;
    public final RemoteViews views;
    public final AppWidgetManager manager;
    public final int widgetId;

    public WidgetUpdateCoroutine(Response apiResponse, MyWidgetProvider myWidgetProvider, Context context, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int appWidgetId, Continuation continuation) {
        // The arity of 2 matches Function2: the scope and the continuation.
        super(2, continuation);
        this.response = apiResponse;
        this.provider = myWidgetProvider;
        this.context = context;
        this.views = remoteViews;
        this.manager = appWidgetManager;
        this.widgetId = appWidgetId;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        // Builds a new copy bound to the given continuation and runs it with Unit as the resume
        // value.
        return ((WidgetUpdateCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        // Copies every captured field, so each run works on the same response, views and widget
        // id.
        return new WidgetUpdateCoroutine(this.response, this.provider, this.context, this.views, this.manager, this.widgetId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object position;
        // Rethrows if the value the coroutine was resumed with is a failure.
        ResultKt.throwOnFailure(result);
        WeatherResponse body = (WeatherResponse) this.response.body();
        // The coroutine continues only when the current weather and the hourly list are both
        // non-null. The daily list is checked on the next line.
        if (!((body != null ? body.getCurrent() : null) == null || body.getHourlyForecasts() == null)) {
            if ((body != null ? body.getDailyForecasts() : null) != null) {
                Log.i("dasdasdasdasdasasddas", "vao");
                Intrinsics.checkNotNull(body);
                WeatherResponse weatherResponse = body;
                int flag = MyWidgetProvider.widgetFlag;
                MyWidgetProvider myWidgetProvider = this.provider;
                // Dereferencing the provider throws NullPointerException if it is null.
                myWidgetProvider.getClass();
                CurrentWeather current = weatherResponse.getCurrent();
                Intrinsics.checkNotNull(current);
                String sky = current.getSky();
                // A null sky code throws here, and the exception is not caught inside this
                // coroutine.
                Intrinsics.checkNotNull(sky);
                // A sky code starting with "n" picks the night background; any other code picks the
                // day one.
                boolean isNight = StringsKt.startsWith(sky, "n", false);
                RemoteViews remoteViews = this.views;
                if (isNight) {
                    remoteViews.setInt(R.id.Ln, "setBackgroundResource", R.drawable.background_today_night);
                } else {
                    remoteViews.setInt(R.id.Ln, "setBackgroundResource", R.drawable.background_today_day);
                }
                List<HourlyForecast> hourlyForecasts = weatherResponse.getHourlyForecasts();
                Intrinsics.checkNotNull(hourlyForecasts);
                Iterator<HourlyForecast> it = hourlyForecasts.iterator();
                int index = 0;
                // Find the forecast for the current day and hour; fall back to index 1
                while (true) {
                    if (!it.hasNext()) {
                        position = null;
                        break;
                    }
                    Object next = it.next();
                    HourlyForecast hourlyForecast = (HourlyForecast) next;
                    // Each date string is reduced to its day and its hour, and both are compared
                    // as integers, so a part that is not numeric throws NumberFormatException.
                    // index counts the entries passed over. For example, with today's entries at
                    // 14:00, 15:00 and 16:00 and a current hour of 15, the loop stops with index
                    // 1.
                    int currentDay = AppExtensionsKt.getDayOfMonth();
                    String day = AppExtensionsKt.getOnlyDayFromDate(hourlyForecast.getDate());
                    Intrinsics.checkNotNullExpressionValue(day, "getOnlyDayFromDate(...)");
                    if (currentDay == Integer.parseInt(day)) {
                        int currentHour = AppExtensionsKt.getHourOfDay();
                        String hour = AppExtensionsKt.getHourFromDate(hourlyForecast.getDate());
                        Intrinsics.checkNotNullExpressionValue(hour, "getHourFromDate(...)");
                        if (currentHour == Integer.parseInt(hour)) {
                            position = next;
                            break;
                        }
                    }
                    index++;
                }
                if (!(position == null)) {
                    // A matching element is replaced by its index, so position always holds an
                    // Integer from here on.
                    position = Integer.valueOf(index);
                }
                if (position == null) {
                    // When no entry matches, index 1 is used, which throws
                    // IndexOutOfBoundsException if the list has fewer than two entries.
                    position = 1;
                }
                StringBuilder builder = new StringBuilder("");
                Context context = this.context;
                TemperatureFormatter formatter = TemperatureFormatter.getInstance(context);
                // The chosen hour's temperature goes through the shared formatter, and a degree
                // sign is appended. For example, 21 becomes the formatted value followed by "°".
                Integer temperature = weatherResponse.getHourlyForecasts().get(((Number) position).intValue()).getTemperature();
                Intrinsics.checkNotNull(temperature);
                builder.append(formatter.format(temperature.intValue()));
                builder.append('\u00b0');
                remoteViews.setTextViewText(R.id.txt_temperature, builder.toString());
                remoteViews.setTextViewText(R.id.txt_status, AppExtensionsKt.capitalizeWords(weatherResponse.getHourlyForecasts().get(((Number) position).intValue()).getText()));
                // txt_time is set to the station value of the current conditions, not a time taken
                // from the forecast.
                remoteViews.setTextViewText(R.id.txt_time, weatherResponse.getCurrent().getStation());
                HourlyForecast hourlyForecast2 = weatherResponse.getHourlyForecasts().get(((Number) position).intValue());
                // The icon comes from the chosen hour's sky code, not the current one.
                remoteViews.setImageViewResource(R.id.img_weather, AppExtensionsKt.getWeatherIcon(hourlyForecast2.getSky()));
                TemperatureFormatter formatter2 = TemperatureFormatter.getInstance(context);
                if (formatter2.unit.equals("°")) {
                    StringBuilder lowBuilder = new StringBuilder("");
                    // The low and high come from the first daily entry. A null minimum or maximum
                    // throws when intValue is called.
                    lowBuilder.append(TemperatureFormatter.getInstance(context).format(weatherResponse.getDailyForecasts().get(0).getMinTemperature().intValue()));
                    lowBuilder.append('\u00b0');
                    remoteViews.setTextViewText(R.id.txt_low, lowBuilder.toString());
                    StringBuilder highBuilder = new StringBuilder("");
                    highBuilder.append(TemperatureFormatter.getInstance(context).format(weatherResponse.getDailyForecasts().get(0).getMaxTemperature().intValue()));
                    highBuilder.append('\u00b0');
                    remoteViews.setTextViewText(R.id.txt_high, highBuilder.toString());
                } else {
                    StringBuilder lowBuilder2 = new StringBuilder("");
                    lowBuilder2.append(TemperatureFormatter.getInstance(context).format(weatherResponse.getDailyForecasts().get(0).getMinTemperature().intValue()));
                    lowBuilder2.append('\u00b0');
                    remoteViews.setTextViewText(R.id.txt_low, lowBuilder2.toString());
                    StringBuilder highBuilder2 = new StringBuilder("");
                    highBuilder2.append(TemperatureFormatter.getInstance(context).format(weatherResponse.getDailyForecasts().get(0).getMaxTemperature().intValue()));
                    highBuilder2.append('\u00b0');
                    remoteViews.setTextViewText(R.id.txt_high, highBuilder2.toString());
                }
                Intent intent = new Intent(context, MainActivity.class);
                // FLAG_IMMUTABLE: Android 12 and later require an explicit mutability
                // flag on a PendingIntent.
                PendingIntent activity = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
                // The tap target is the root layout Ln, the same view whose background was set
                // above.
                remoteViews.setOnClickPendingIntent(R.id.Ln, activity);
                // Nothing set above reaches the screen until this call sends the views for this
                // widget id.
                this.manager.updateAppWidget(this.widgetId, remoteViews);
            }
        }
        // Returns Unit whether or not the widget was updated.
        return Unit.INSTANCE;
    }
}
