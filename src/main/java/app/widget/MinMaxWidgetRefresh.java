/*
 * Fills a widget with the current temperature, a combined min/max text and separate min and max
 * fields from a Retrofit weather response, then pushes the views to one widget id. invoke makes a
 * fresh copy through create and runs invokeSuspend. That body returns without writing unless the
 * body and its current, hourly and daily parts are present. It then sets a day or night background
 * from the current sky code. The hourly entry for the current day and hour, or entry 1, supplies
 * temperature, description and icon, and daily entry 0 supplies min and max. Nothing here is
 * wrapped in a try, so any missing entry or bad number throws before updateAppWidget.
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
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider3;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

public final class MinMaxWidgetRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Final fields set once by the constructor and handed unchanged to each copy made by create.
     */
    public final AppWidgetManager manager;
    public final int widgetId;
    public final Context context;
    public final RemoteViews views;
    public final Response response;
    public final MyWidgetProvider3 provider;

    public MinMaxWidgetRefresh(Response weatherHolder, MyWidgetProvider3 myWidgetProvider3, Context context, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int appWidgetId, Continuation continuation) {
        // Arity 2 matches Function2: a scope argument and a continuation.
        super(2, continuation);
        this.response = weatherHolder;
        this.provider = myWidgetProvider3;
        this.context = context;
        this.views = remoteViews;
        this.manager = appWidgetManager;
        this.widgetId = appWidgetId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy shares the captured references, so every run writes into the same RemoteViews
        // object.
        return new MinMaxWidgetRefresh(this.response, this.provider, this.context, this.views, this.manager, this.widgetId, continuation);
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // A new copy from create runs invokeSuspend with Unit, which it ignores. The scope
        // argument is not used.
        return ((MinMaxWidgetRefresh) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String hourLabel;
        // Retrofit's body() is null for an unsuccessful response, in which case nothing is
        // written.
        WeatherResponse weatherData = (WeatherResponse) this.response.body();
        if ((weatherData != null ? weatherData.getCurrent() : null) != null && weatherData.getHourlyForecasts() != null && weatherData.getDailyForecasts() != null) {
            Log.i("dasdasdasdasdasasddas", "vao");
            // background is chosen by the current sky code
            if (StringsKt.contains(weatherData.getCurrent().getSky(), "n", false)) {
                // The case-sensitive check means only a lowercase n in the sky code picks the
                // night drawable.
                this.views.setInt(R.id.widgetLayout, "setBackgroundResource", R.drawable.widget3_bg_night);
            } else {
                this.views.setInt(R.id.widgetLayout, "setBackgroundResource", R.drawable.widget3_bg_day);
            }
            // index of the hourly entry for the current day and hour, or -1
            Iterator<HourlyForecast> it = weatherData.getHourlyForecasts().iterator();
            int matchIndex = 0;
            // On a match the break comes before matchIndex++, so a match on the first entry leaves
            // 0. Running out of entries sets -1. A non-numeric day or hour makes parseInt throw
            // out of invokeSuspend.
            while (true) {
                if (it.hasNext()) {
                    HourlyForecast next = it.next();
                    int currentDay = AppExtensionsKt.getCurrentDay();
                    String onlyDayFromDate = AppExtensionsKt.getOnlyDayFromDate(next.getDate());
                    if (currentDay == Integer.parseInt(onlyDayFromDate)) {
                        int currentHour = AppExtensionsKt.getCurrentHour();
                        hourLabel = AppExtensionsKt.getHourFromDate(next.getDate());
                        if (currentHour == Integer.parseInt(hourLabel)) {
                            break;
                        }
                    }
                    matchIndex++;
                } else {
                    matchIndex = -1;
                    break;
                }
            }
            // With no match, entry 1 is used. A list with fewer than two entries then throws
            // IndexOutOfBoundsException at the next get.
            int entryIndex = matchIndex == -1 ? 1 : matchIndex;
            TemperatureFormatter formatter = TemperatureFormatter.getInstance(this.context);
            Integer temperature = weatherData.getHourlyForecasts().get(entryIndex).getTemperature();
            this.views.setTextViewText(R.id.weatherTemperature, new StringBuilder("").append(formatter.format(temperature.intValue())).append('°').toString());
            // range already holds the formatted min followed by "°/" when the formatted max is
            // appended to it, so both values end up in one text.
            StringBuilder range = new StringBuilder("");
            TemperatureFormatter formatter2 = TemperatureFormatter.getInstance(this.context);
            Integer minTemperature = weatherData.getDailyForecasts().get(0).getMinTemperature();
            range.append(formatter2.format(minTemperature.intValue()));
            range.append("°/");
            TemperatureFormatter formatter3 = TemperatureFormatter.getInstance(this.context);
            Integer maxTemperature = weatherData.getDailyForecasts().get(0).getMaxTemperature();
            // If format yields 3 for the min and 11 for the max, this text reads 3°/11°.
            this.views.setTextViewText(R.id.weatherTemperature2, range.append(formatter3.format(maxTemperature.intValue())).append('°').toString());
            TemperatureFormatter formatter4 = TemperatureFormatter.getInstance(this.context);
            List<HourlyForecast> hourlyForecasts = weatherData.getHourlyForecasts();
            // Hourly entry 1 is read and formatted for the log line only and does not reach the
            // views. A list shorter than two entries throws here even when entryIndex is 0.
            Integer temperature2 = hourlyForecasts.get(1).getTemperature();
            Log.i("dasdasdasdasdasasadsas", "" + formatter4.format(temperature2.intValue()));
            // The description of the chosen entry goes through capitalizeWords. The station name
            // below is written exactly as returned.
            this.views.setTextViewText(R.id.weatherDesc, AppExtensionsKt.capitalizeWords(weatherData.getHourlyForecasts().get(entryIndex).getText()));
            this.views.setTextViewText(R.id.cityName, weatherData.getCurrent().getStation());
            this.views.setImageViewResource(R.id.weatherIcon, AppExtensionsKt.getWeatherIcon(weatherData.getHourlyForecasts().get(entryIndex).getSky()));
            // Both branches build the same texts from daily entry 0: the formatted value followed
            // by '°'.
            if (TemperatureFormatter.getInstance(this.context).unit.equals("°")) {
                TemperatureFormatter formatter5 = TemperatureFormatter.getInstance(this.context);
                Integer minTemperature2 = weatherData.getDailyForecasts().get(0).getMinTemperature();
                this.views.setTextViewText(R.id.weatherTemperatureMin, new StringBuilder("").append(formatter5.format(minTemperature2.intValue())).append('°').toString());
                StringBuilder maxText = new StringBuilder("");
                TemperatureFormatter formatter6 = TemperatureFormatter.getInstance(this.context);
                Integer maxTemperature2 = weatherData.getDailyForecasts().get(0).getMaxTemperature();
                this.views.setTextViewText(R.id.weatherTemperatureMax, maxText.append(formatter6.format(maxTemperature2.intValue())).append('°').toString());
            } else {
                TemperatureFormatter formatter8 = TemperatureFormatter.getInstance(this.context);
                Integer minTemperature3 = weatherData.getDailyForecasts().get(0).getMinTemperature();
                this.views.setTextViewText(R.id.weatherTemperatureMin, new StringBuilder("").append(formatter8.format(minTemperature3.intValue())).append('°').toString());
                StringBuilder maxText2 = new StringBuilder("");
                TemperatureFormatter formatter7 = TemperatureFormatter.getInstance(this.context);
                Integer maxTemperature3 = weatherData.getDailyForecasts().get(0).getMaxTemperature();
                this.views.setTextViewText(R.id.weatherTemperatureMax, maxText2.append(formatter7.format(maxTemperature3.intValue())).append('°').toString());
            }
            // Tapping the widget layout opens MainActivity.
            this.views.setOnClickPendingIntent(R.id.widgetLayout, PendingIntent.getActivity(this.context, 0, new Intent(this.context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
            // The recorded actions reach the widget only through this call, so it stays after
            // every setter.
            this.manager.updateAppWidget(this.widgetId, this.views);
        }
        return Unit.INSTANCE;
    }
}
