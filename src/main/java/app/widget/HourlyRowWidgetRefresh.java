/*
 * Fills a widget showing current conditions plus a row of five hourly slots from a Retrofit
 * weather response, then pushes the views to one widget id. invokeSuspend picks a day or night
 * background from the current sky code. It then searches the hourly list for the entry matching
 * the current day and hour, falling back to entry 1. That entry supplies the main temperature,
 * description and icon, while daily entry 0 supplies today's min and max and the current block the
 * station name. The five-slot row reads fixed hourly positions inside a try, and the click intent
 * and updateAppWidget come last.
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
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function2;

import kotlin.text.StringsKt;

/**
 * Coroutine body that fills one widget's RemoteViews from response and
 * then pushes them to widgetId. Every field is captured at construction. provider is stored but
 * never read in the body.
 */
public final class HourlyRowWidgetRefresh extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The manager and widgetId are used only by the final updateAppWidget call. The views object
     * collects every setter call made before that.
     */
    public final AppWidgetManager manager;
    public final int widgetId;
    public final Context context;
    public final RemoteViews views;
    public final Response response;
    public final MyWidgetProvider2 provider;

    public HourlyRowWidgetRefresh(Response weatherHolder, MyWidgetProvider2 myWidgetProvider2, Context context, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int appWidgetId, Continuation continuation) {
        // Arity 2 matches Function2: a scope argument and a continuation.
        super(2, continuation);
        this.response = weatherHolder;
        this.provider = myWidgetProvider2;
        this.context = context;
        this.views = remoteViews;
        this.manager = appWidgetManager;
        this.widgetId = appWidgetId;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The copy gets the same references with a new continuation, so repeated runs all write
        // into the one RemoteViews passed at construction.
        return new HourlyRowWidgetRefresh(this.response, this.provider, this.context, this.views, this.manager, this.widgetId, continuation);
    }

    /**
     * Each call runs on a new copy from create, so repeated invocations start from the captured
     * state rather than sharing this instance. The Unit passed to invokeSuspend is ignored
     * there.
     */
    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((HourlyRowWidgetRefresh) create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    /**
     * Runs straight through with no suspension point and always returns Unit. If the
     * response, its current block, or either forecast list is null, no view is touched and the
     * widget keeps what it last showed.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        String hourLabel;
        // body() is read once here. Retrofit returns null for an unsuccessful response, and the
        // guard on the next line then skips every update.
        WeatherResponse weatherData = (WeatherResponse) this.response.body();
        if ((weatherData != null ? weatherData.getCurrent() : null) != null && weatherData.getHourlyForecasts() != null && weatherData.getDailyForecasts() != null) {
            Log.i("dasdasdasdasdasasddas", "vao");
            // background is chosen by the current sky code
            if (StringsKt.contains(weatherData.getCurrent().getSky(), "n", false)) {
                // contains with ignoreCase false is case-sensitive. Any sky code holding a
                // lowercase n selects the night drawable, while an uppercase N falls through to
                // the day drawable.
                this.views.setInt(R.id.widgetLayout, "setBackgroundResource", R.drawable.widget_bg_night);
            } else {
                this.views.setInt(R.id.widgetLayout, "setBackgroundResource", R.drawable.widget_bg_day);
            }
            // index of the hourly entry for the current day and hour, or -1
            Iterator<HourlyForecast> it = weatherData.getHourlyForecasts().iterator();
            // matchIndex counts the entries passed. break comes before matchIndex++, so on a match
            // matchIndex is that entry's index; a match on the third entry leaves matchIndex = 2.
            int matchIndex = 0;
            // The loop ends either through the break on a match, leaving matchIndex at that
            // entry's index, or through the else branch once the iterator is exhausted, setting
            // -1.
            while (true) {
                if (it.hasNext()) {
                    HourlyForecast next = it.next();
                    int currentDay = AppExtensionsKt.getCurrentDay();
                    String onlyDayFromDate = AppExtensionsKt.getOnlyDayFromDate(next.getDate());
                    // parseInt throws NumberFormatException on a non-numeric day or hour. This is
                    // outside any try, so the exception leaves invokeSuspend. The background
                    // action is already recorded in the views object but is never pushed.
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
            // With no match, entry 1 is used; a match at index 0 stays 0. The get(entryIndex)
            // calls below are not in a try, so a list of one entry with no match throws
            // IndexOutOfBoundsException before updateAppWidget.
            int entryIndex = matchIndex == -1 ? 1 : matchIndex;
            // Both branches format through TemperatureFormatter and append '°', so the text is the
            // same whichever unit is stored.
            if (TemperatureFormatter.getInstance(this.context).unit.equals("°")) {
                TemperatureFormatter formatter = TemperatureFormatter.getInstance(this.context);
                // A null temperature makes intValue throw a NullPointerException, which is not
                // caught here.
                Integer temperature = weatherData.getHourlyForecasts().get(entryIndex).getTemperature();
                this.views.setTextViewText(R.id.weatherTemperature, new StringBuilder("").append(formatter.format(temperature.intValue())).append('°').toString());
            } else {
                TemperatureFormatter formatter2 = TemperatureFormatter.getInstance(this.context);
                Integer temperature2 = weatherData.getHourlyForecasts().get(entryIndex).getTemperature();
                this.views.setTextViewText(R.id.weatherTemperature, new StringBuilder("").append(formatter2.format(temperature2.intValue())).append('°').toString());
            }
            // The description goes through capitalizeWords. The station name from the current
            // block on the next line is written exactly as returned.
            this.views.setTextViewText(R.id.weatherDesc, AppExtensionsKt.capitalizeWords(weatherData.getHourlyForecasts().get(entryIndex).getText()));
            this.views.setTextViewText(R.id.cityName, weatherData.getCurrent().getStation());
            this.views.setImageViewResource(R.id.weatherIcon, AppExtensionsKt.getWeatherIcon(weatherData.getHourlyForecasts().get(entryIndex).getSky()));
            if (TemperatureFormatter.getInstance(this.context).unit.equals("°")) {
                TemperatureFormatter formatter3 = TemperatureFormatter.getInstance(this.context);
                // Min and max come from daily entry 0 whichever hourly entry was chosen. An empty
                // daily list throws here, outside the try, and the widget is not updated.
                Integer minTemperature = weatherData.getDailyForecasts().get(0).getMinTemperature();
                this.views.setTextViewText(R.id.weatherTemperatureMin, new StringBuilder("").append(formatter3.format(minTemperature.intValue())).append('°').toString());
                TemperatureFormatter formatter4 = TemperatureFormatter.getInstance(this.context);
                Integer maxTemperature = weatherData.getDailyForecasts().get(0).getMaxTemperature();
                this.views.setTextViewText(R.id.weatherTemperatureMax, new StringBuilder("").append(formatter4.format(maxTemperature.intValue())).append('°').toString());
            } else {
                TemperatureFormatter formatter5 = TemperatureFormatter.getInstance(this.context);
                Integer minTemperature2 = weatherData.getDailyForecasts().get(0).getMinTemperature();
                this.views.setTextViewText(R.id.weatherTemperatureMin, new StringBuilder("").append(formatter5.format(minTemperature2.intValue())).append('°').toString());
                TemperatureFormatter formatter6 = TemperatureFormatter.getInstance(this.context);
                Integer maxTemperature2 = weatherData.getDailyForecasts().get(0).getMaxTemperature();
                this.views.setTextViewText(R.id.weatherTemperatureMax, new StringBuilder("").append(formatter6.format(maxTemperature2.intValue())).append('°').toString());
            }
            List<HourlyForecast> hourlyForecasts = weatherData.getHourlyForecasts();
            if (hourlyForecasts != null) {
                Context context = this.context;
                RemoteViews remoteViews7 = this.views;
                try {
                    // The row uses fixed list positions 2 to 6, not positions relative to
                    // entryIndex. With a match at index 4, slot 1 still shows entry 2. With only
                    // five entries, icons 1 to 3 are set, get(5) throws, and the catch leaves
                    // later icons, temperatures and titles with their old values.
                    remoteViews7.setImageViewResource(R.id.hourImage1, AppExtensionsKt.getWeatherIcon(hourlyForecasts.get(2).getSky()));
                    remoteViews7.setImageViewResource(R.id.hourImage2, AppExtensionsKt.getWeatherIcon(hourlyForecasts.get(3).getSky()));
                    remoteViews7.setImageViewResource(R.id.hourImage3, AppExtensionsKt.getWeatherIcon(hourlyForecasts.get(4).getSky()));
                    remoteViews7.setImageViewResource(R.id.hourImage4, AppExtensionsKt.getWeatherIcon(hourlyForecasts.get(5).getSky()));
                    remoteViews7.setImageViewResource(R.id.hourImage5, AppExtensionsKt.getWeatherIcon(hourlyForecasts.get(6).getSky()));
                    // As above, both branches give the same formatted value followed by '°'.
                    if (TemperatureFormatter.getInstance(context).unit.equals("°")) {
                        TemperatureFormatter formatter8 = TemperatureFormatter.getInstance(context);
                        Integer temperature3 = hourlyForecasts.get(2).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText1, formatter8.format(temperature3.intValue()) + "°");
                        TemperatureFormatter formatter9 = TemperatureFormatter.getInstance(context);
                        Integer temperature4 = hourlyForecasts.get(3).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText2, formatter9.format(temperature4.intValue()) + "°");
                        TemperatureFormatter formatter10 = TemperatureFormatter.getInstance(context);
                        Integer temperature5 = hourlyForecasts.get(4).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText3, formatter10.format(temperature5.intValue()) + "°");
                        TemperatureFormatter formatter11 = TemperatureFormatter.getInstance(context);
                        Integer temperature6 = hourlyForecasts.get(5).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText4, formatter11.format(temperature6.intValue()) + "°");
                        TemperatureFormatter formatter12 = TemperatureFormatter.getInstance(context);
                        Integer temperature7 = hourlyForecasts.get(6).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText5, formatter12.format(temperature7.intValue()) + "°");
                    } else {
                        TemperatureFormatter formatter13 = TemperatureFormatter.getInstance(context);
                        Integer temperature8 = hourlyForecasts.get(2).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText1, formatter13.format(temperature8.intValue()) + "°");
                        TemperatureFormatter formatter14 = TemperatureFormatter.getInstance(context);
                        Integer temperature9 = hourlyForecasts.get(3).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText2, formatter14.format(temperature9.intValue()) + "°");
                        TemperatureFormatter formatter15 = TemperatureFormatter.getInstance(context);
                        Integer temperature10 = hourlyForecasts.get(4).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText3, formatter15.format(temperature10.intValue()) + "°");
                        TemperatureFormatter formatter16 = TemperatureFormatter.getInstance(context);
                        Integer temperature11 = hourlyForecasts.get(5).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText4, formatter16.format(temperature11.intValue()) + "°");
                        TemperatureFormatter formatter17 = TemperatureFormatter.getInstance(context);
                        Integer temperature12 = hourlyForecasts.get(6).getTemperature();
                        remoteViews7.setTextViewText(R.id.hourText5, formatter17.format(temperature12.intValue()) + "°");
                    }
                    // A title is computed for every hourly entry, though only positions 2 to 6 are
                    // shown. parseInt runs on every entry's date, so a non-numeric date anywhere
                    // in the list throws into the catch and leaves all five titles unset.
                    String[] hourTitles = new String[hourlyForecasts.size()];
                    int size = hourlyForecasts.size();
                    // Each title is either the uppercased now label, for the entry matching the
                    // current day and hour, or the time cut from that entry's date string.
                    for (int index = 0; index < size; index++) {
                        int currentDay2 = AppExtensionsKt.getCurrentDay();
                        String onlyDayFromDate2 = AppExtensionsKt.getOnlyDayFromDate(hourlyForecasts.get(index).getDate());
                        if (currentDay2 == Integer.parseInt(onlyDayFromDate2)) {
                            int currentHour = AppExtensionsKt.getCurrentHour();
                            String hourFromDate = AppExtensionsKt.getHourFromDate(hourlyForecasts.get(index).getDate());
                            if (currentHour == Integer.parseInt(hourFromDate)) {
                                // the entry for the current hour shows a label instead of its time
                                String nowText = context.getString(R.string.now);
                                Locale locale = Locale.getDefault();
                                // The uppercase mapping uses the device's default locale, so it
                                // follows the device language rather than a fixed one.
                                hourLabel = nowText.toUpperCase(locale);
                                hourTitles[index] = hourLabel;
                                continue;
                            }
                        }
                        // Takes the five characters at indices 11 to 15 of the date string. A date
                        // shorter than 16 characters throws StringIndexOutOfBoundsException, which
                        // the catch absorbs before any title is written.
                        hourLabel = hourlyForecasts.get(index).getDate().substring(11, 16);
                        hourTitles[index] = hourLabel;
                    }
                    // Titles are written only after the loop has filled the whole array, so a
                    // failure in the loop leaves all five titles unchanged.
                    remoteViews7.setTextViewText(R.id.hourTitle1, "" + hourTitles[2]);
                    remoteViews7.setTextViewText(R.id.hourTitle2, "" + hourTitles[3]);
                    remoteViews7.setTextViewText(R.id.hourTitle3, "" + hourTitles[4]);
                    remoteViews7.setTextViewText(R.id.hourTitle4, "" + hourTitles[5]);
                    remoteViews7.setTextViewText(R.id.hourTitle5, "" + hourTitles[6]);
                } catch (Exception e) {
                    // a failing hourly row leaves the rest of the widget as set above
                }
            }
            // Request code 0 and an Intent with no extras, immutable. Tapping the layout opens
            // MainActivity.
            this.views.setOnClickPendingIntent(R.id.widgetLayout, PendingIntent.getActivity(this.context, 0, new Intent(this.context, MainActivity.class), PendingIntent.FLAG_IMMUTABLE));
            // Every setter above only records an action on the views. This call is what delivers
            // them to the widget, so it must follow all of them.
            this.manager.updateAppWidget(this.widgetId, this.views);
        }
        return Unit.INSTANCE;
    }
}
