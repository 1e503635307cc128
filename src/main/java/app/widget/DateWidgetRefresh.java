/*
 * Fills a date-and-description home-screen widget from a Retrofit weather response inside a Kotlin
 * suspend lambda, then pushes the views to one widget id. invoke builds a fresh copy through
 * create and runs invokeSuspend on it. That body first requires the response body and its current,
 * hourly and daily parts to be present. It then finds the hourly entry for the current day and
 * hour and writes today's date, that entry's icon, and its text with temperature into the captured
 * RemoteViews. The click intent and updateAppWidget run only when those parts are present;
 * otherwise the widget keeps what it showed.
 */
package app.widget;

import config.TemperatureFormatter;

import retrofit2.Response;

import weather.HourlyForecast;
import weather.WeatherResponse;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.widget.RemoteViews;

import kotlin.Unit;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

/**
 * Every field is final and set once by the constructor. create passes the same references on, so
 * each run writes into the RemoteViews object given at construction.
 */
public final class DateWidgetRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AppWidgetManager manager;
    public final int widgetId;
    public final Context context;
    public final RemoteViews views;
    public final Response response;
    public final MyWidgetProvider4 provider;

    public DateWidgetRefresh(Response weatherHolder, Context context, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int appWidgetId, MyWidgetProvider4 myWidgetProvider4, Continuation continuation) {
        // The 2 is the lambda's arity, matching the two arguments of Function2: scope and
        // continuation.
        super(2, continuation);
        this.response = weatherHolder;
        this.context = context;
        this.views = remoteViews;
        this.manager = appWidgetManager;
        this.widgetId = appWidgetId;
        this.provider = myWidgetProvider4;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy carries the same response, context, views, manager, widget id and provider,
        // with only the continuation replaced.
        return new DateWidgetRefresh(this.response, this.context, this.views, this.manager, this.widgetId, this.provider, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each call runs invokeSuspend on a new copy from create, and the scope argument is not
        // used. The Unit passed in is ignored by invokeSuspend.
        return ((DateWidgetRefresh) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // entryIndex stays 1 unless the search finds an entry for the current day and hour.
        int entryIndex = 1;
        // Retrofit's body() is null for an unsuccessful response. In that case nothing is written
        // and Unit is returned.
        WeatherResponse weatherData = (WeatherResponse) this.response.body();
        if ((weatherData != null ? weatherData.getCurrent() : null) != null && weatherData.getHourlyForecasts() != null && weatherData.getDailyForecasts() != null) {
            Log.i("dasdasdasdasdasasddas", "vao");
            List<HourlyForecast> hourlyForecasts = ((WeatherResponse) this.response.body()).getHourlyForecasts();
            Context context = this.context;
            RemoteViews remoteViews = this.views;
            if (hourlyForecasts != null) {
                // index of the hourly entry for the current day and hour, or -1
                Iterator<HourlyForecast> it = hourlyForecasts.iterator();
                int matchIndex = 0;
                while (true) {
                    if (!it.hasNext()) {
                        matchIndex = -1;
                        break;
                    }
                    HourlyForecast next = it.next();
                    int currentDay = AppExtensionsKt.getCurrentDay();
                    String onlyDayFromDate = AppExtensionsKt.getOnlyDayFromDate(next.getDate());
                    // parseInt throws NumberFormatException if the helper returns non-digits. This
                    // search sits outside the try, so such an exception leaves invokeSuspend
                    // before updateAppWidget runs.
                    if (currentDay == Integer.parseInt(onlyDayFromDate)) {
                        int currentHour = AppExtensionsKt.getCurrentHour();
                        String hourFromDate = AppExtensionsKt.getHourFromDate(next.getDate());
                        if (currentHour == Integer.parseInt(hourFromDate)) {
                            break;
                        }
                    }
                    matchIndex++;
                }
                // When no entry matches, entryIndex keeps its starting value 1, the second entry.
                // For example, a list whose dates all fall on another day shows entry 1.
                if (matchIndex != -1) {
                    entryIndex = matchIndex;
                }
                try {
                    long currentTimeMillis = System.currentTimeMillis();
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTimeInMillis(currentTimeMillis);
                    // Locale.ENGLISH gives English day and month abbreviations whatever the device
                    // language, and dd pads the day to two digits.
                    String dateText = new SimpleDateFormat("EEE, MMM dd", Locale.ENGLISH).format(calendar.getTime());
                    // The date is written before any forecast entry is read. If get(entryIndex)
                    // throws on the next line, the new date is already recorded in the views that
                    // are pushed at the end.
                    remoteViews.setTextViewText(R.id.dateTime, dateText);
                    remoteViews.setImageViewResource(R.id.weatherIcon, AppExtensionsKt.getWeatherIcon(hourlyForecasts.get(entryIndex).getSky()));
                    String text = hourlyForecasts.get(entryIndex).getText();
                    TemperatureFormatter formatter = TemperatureFormatter.getInstance(context);
                    // getTemperature returns a boxed Integer, so a null value makes intValue
                    // throw. The catch absorbs that, and the description is not set.
                    Integer temperature = hourlyForecasts.get(entryIndex).getTemperature();
                    // The raw forecast text, a space, then the formatted temperature with "°".
                    // Unlike the other widgets, this text is not passed through capitalizeWords.
                    remoteViews.setTextViewText(R.id.weatherDesc, text + " " + formatter.format(temperature.intValue()) + "°");
                } catch (Exception e) {
                    // a missing entry leaves the date and description unchanged
                }
            }
            // Request code 0 and an Intent with no extras, immutable. Tapping the layout opens
            // MainActivity.
            remoteViews.setOnClickPendingIntent(R.id.widgetLayout, PendingIntent.getActivity(context, 0, new Intent(context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
            // The setters above only record actions in the RemoteViews. Nothing reaches the home
            // screen until this call, so it has to stay last.
            this.manager.updateAppWidget(this.widgetId, remoteViews);
        }
        return Unit.INSTANCE;
    }
}
