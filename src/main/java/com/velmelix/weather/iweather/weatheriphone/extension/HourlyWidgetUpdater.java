/*
 * Fills the given RemoteViews with hourly weather and posts them as a notification on the
 * "hourly_notification_channel" channel; tapping it opens MainActivity. invoke is the entry point:
 * it runs invokeSuspend on a fresh instance from create. invokeSuspend reads the WeatherResponse
 * from forecastState.body() and goes on only if the current, hourly and daily data are present. It then
 * sets the background, the current hour's temperature, text and icon, and three upcoming slots
 * from hourly entries 2 to 4. It always posts under id 100.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;

import retrofit2.Response;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.util.Log;
import android.widget.RemoteViews;

import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;

import config.TemperatureFormatter;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

import kotlinx.coroutines.CoroutineScope;

import standin.core.NotificationSideChannel;
import standin.core.NotificationSideChannel.NotifyTask;
import standin.core.NotificationSideChannel.SideChannelManager;

import weather.CurrentWeather;
import weather.HourlyForecast;
import weather.WeatherResponse;

public final class HourlyWidgetUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context context;
    /**
     * Only its body() is used, read as the WeatherResponse; invokeSuspend reads it at each step rather
     * than copying it at construction.
     */
    public final Response forecastState;
    public final RemoteViews remoteViews;

    public HourlyWidgetUpdater(Response forecastState, Context context, RemoteViews remoteViews, Continuation completion) {
        super(2, completion);
        this.forecastState = forecastState;
        this.context = context;
        this.remoteViews = remoteViews;
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        CoroutineScope coroutineScope = (CoroutineScope) scope;
        // Casts scope to CoroutineScope, but create ignores that value, so the new instance gets only
        // the three captured fields and the continuation; invokeSuspend then runs on that copy.
        return ((HourlyWidgetUpdater) this.create(coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new HourlyWidgetUpdater(this.forecastState, this.context, this.remoteViews, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        // Each of the three checks reads forecastState.body() again; if the response, its current
        // weather, hourly list or daily list is null, it returns Unit.INSTANCE without touching the
        // views or posting anything.
        WeatherResponse state = (WeatherResponse) this.forecastState.body();
        if (state != null && state.getCurrent() != null) {
            state = (WeatherResponse) this.forecastState.body();
            if (state != null && state.getHourlyForecasts() != null) {
                state = (WeatherResponse) this.forecastState.body();
                if (state != null && state.getDailyForecasts() != null) {
                    Log.i("dasdasdasdasdasasddas", "vao");
                    Context context = this.context;
                    WeatherResponse response = (WeatherResponse) this.forecastState.body();
                    RemoteViews remoteViews = this.remoteViews;
                    CurrentWeather current = response.getCurrent();
                    String sky = current.getSky();
                    // Picks one of two background drawables for view R.id.widgetLayout, based on StringsKt.contains
                    // applied to the current sky code with "n".
                    if (StringsKt.contains(sky, "n", false)) {
                        remoteViews.setInt(R.id.widgetLayout, "setBackgroundResource", R.drawable.widget_bg_night);
                    } else {
                        remoteViews.setInt(R.id.widgetLayout, "setBackgroundResource", R.drawable.notification_bg_day);
                    }

                    // Find the forecast for the current day and hour; fall back to the second entry.
                    List<HourlyForecast> hourlyForecasts = response.getHourlyForecasts();
                    Iterator<HourlyForecast> iterator = hourlyForecasts.iterator();
                    int index = 0;
                    // index counts the entries already passed, so on a match it holds that entry's
                    // position. For example, with hourly entries at 13, 14 and 15 today and the
                    // clock at 14, the loop stops with index 1. Every date must parse as integers,
                    // because a NumberFormatException here is not caught.
                    while (true) {
                        if (!iterator.hasNext()) {
                            index = -1;
                            break;
                        }
                        HourlyForecast forecast = iterator.next();
                        if (AppExtensionsKt.getDayOfMonth() == Integer.parseInt(AppExtensionsKt.getOnlyDayFromDate(forecast.getDate()))
                                && AppExtensionsKt.getHourOfDay() == Integer.parseInt(AppExtensionsKt.getHourFromDate(forecast.getDate()))) {
                            break;
                        }
                        index++;
                    }

                    // The fallback needs at least two hourly entries; with fewer, the get(index)
                    // calls below throw outside any try block.
                    if (index == -1) {
                        index = 1;
                    }

                    // Whatever the unit, view R.id.weatherTemperature gets the chosen hour's formatted
                    // temperature appended to a fresh empty builder, then the degree sign; a null
                    // temperature fails when it is unboxed.
                    if (TemperatureFormatter.from(context).unit.equals("\u00B0")) {
                        StringBuilder builder = new StringBuilder("");
                        TemperatureFormatter formatter = TemperatureFormatter.from(context);
                        Integer temperature = response.getHourlyForecasts().get(index).getTemperature();
                        remoteViews.setTextViewText(R.id.weatherTemperature,
                                builder.append(formatter.format(temperature.intValue())).append('\u00B0').toString());
                    } else {
                        StringBuilder builder = new StringBuilder("");
                        TemperatureFormatter formatter = TemperatureFormatter.from(context);
                        Integer temperature = response.getHourlyForecasts().get(index).getTemperature();
                        remoteViews.setTextViewText(R.id.weatherTemperature,
                                builder.append(formatter.format(temperature.intValue())).append('\u00B0').toString());
                    }

                    remoteViews.setTextViewText(R.id.weatherDesc,
                            AppExtensionsKt.capitalizeWords(response.getHourlyForecasts().get(index).getText()));
                    String station = response.getCurrent().getStation();
                    TemperatureFormatter formatter = TemperatureFormatter.from(context);
                    Integer temperature = response.getHourlyForecasts().get(index).getTemperature();
                    // The summary line is the station, " , ", the formatted temperature, a degree
                    // sign, " - " and the capitalized text. If the station is "Hanoi" and format
                    // returns "21", the line starts "Hanoi , 21° - ". A null station appears as
                    // the text "null" through string concatenation.
                    remoteViews.setTextViewText(R.id.cityName,
                            station + " , " + formatter.format(temperature.intValue()) + "\u00B0 - "
                                    + AppExtensionsKt.capitalizeWords(response.getHourlyForecasts().get(index).getText()));
                    remoteViews.setImageViewResource(R.id.weatherIcon,
                            AppExtensionsKt.getWeatherIconRes(response.getHourlyForecasts().get(index).getSky()));

                    // The slots read fixed positions 2, 3 and 4 of the hourly list, not positions
                    // relative to the chosen index.
                    List<HourlyForecast> forecasts = ((WeatherResponse) this.forecastState.body()).getHourlyForecasts();
                    if (forecasts != null) {
                        RemoteViews views = this.remoteViews;
                        Context viewsContext = this.context;
                        // Any exception in this block is swallowed, for example a list shorter
                        // than five entries or a date that does not parse. Views already set keep
                        // their new values, the rest keep their old ones, and the notification is
                        // still posted.
                        try {
                            views.setImageViewResource(R.id.hourImage1, AppExtensionsKt.getWeatherIconRes(forecasts.get(2).getSky()));
                            views.setImageViewResource(R.id.hourImage2, AppExtensionsKt.getWeatherIconRes(forecasts.get(3).getSky()));
                            views.setImageViewResource(R.id.hourImage3, AppExtensionsKt.getWeatherIconRes(forecasts.get(4).getSky()));
                            // Each slot's temperature gets a degree sign, whichever unit string
                            // is stored.
                            if (TemperatureFormatter.from(viewsContext).unit.equals("\u00B0")) {
                                TemperatureFormatter first = TemperatureFormatter.from(viewsContext);
                                Integer firstTemperature = forecasts.get(2).getTemperature();
                                views.setTextViewText(R.id.hourText1, first.format(firstTemperature.intValue()) + "\u00B0");
                                TemperatureFormatter second = TemperatureFormatter.from(viewsContext);
                                Integer secondTemperature = forecasts.get(3).getTemperature();
                                views.setTextViewText(R.id.hourText2, second.format(secondTemperature.intValue()) + "\u00B0");
                                TemperatureFormatter third = TemperatureFormatter.from(viewsContext);
                                Integer thirdTemperature = forecasts.get(4).getTemperature();
                                views.setTextViewText(R.id.hourText3, third.format(thirdTemperature.intValue()) + "\u00B0");
                            } else {
                                TemperatureFormatter first = TemperatureFormatter.from(viewsContext);
                                Integer firstTemperature = forecasts.get(2).getTemperature();
                                views.setTextViewText(R.id.hourText1, first.format(firstTemperature.intValue()) + "\u00B0");
                                TemperatureFormatter second = TemperatureFormatter.from(viewsContext);
                                Integer secondTemperature = forecasts.get(3).getTemperature();
                                views.setTextViewText(R.id.hourText2, second.format(secondTemperature.intValue()) + "\u00B0");
                                TemperatureFormatter third = TemperatureFormatter.from(viewsContext);
                                Integer thirdTemperature = forecasts.get(4).getTemperature();
                                views.setTextViewText(R.id.hourText3, third.format(thirdTemperature.intValue()) + "\u00B0");
                            }

                            // The entry for the current hour gets the "now" label, the others their HH:mm time.
                            String[] labels = new String[forecasts.size()];
                            int size = forecasts.size();
                            for (int position = 0; position < size; position++) {
                                if (AppExtensionsKt.getDayOfMonth() == Integer.parseInt(AppExtensionsKt.getOnlyDayFromDate(forecasts.get(position).getDate()))
                                        && AppExtensionsKt.getHourOfDay() == Integer.parseInt(AppExtensionsKt.getHourFromDate(forecasts.get(position).getDate()))) {
                                    String nowLabel = viewsContext.getString(R.string.now);
                                    Locale locale = Locale.getDefault();
                                    labels[position] = nowLabel.toUpperCase(locale);
                                } else {
                                    // Takes characters 11 to 15 of the date, which is where HH:mm
                                    // sits in an ISO-style timestamp; a shorter date throws and
                                    // ends the block.
                                    labels[position] = forecasts.get(position).getDate().substring(11, 16);
                                }
                            }

                            views.setTextViewText(R.id.hourTitle1, "" + labels[2]);
                            views.setTextViewText(R.id.hourTitle2, "" + labels[3]);
                            views.setTextViewText(R.id.hourTitle3, "" + labels[4]);
                        } catch (Exception ignored) {
                        }
                    }

                    Intent intent = new Intent(this.context, MainActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                    // The small icon, the filled RemoteViews as content view, default priority and the
                    // PendingIntent are set, then auto-cancel; all of these are set before build()
                    // makes the notification below.
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(this.context, "hourly_notification_channel");
                    builder.setSmallIcon(R.drawable.bg_overcast);
                    builder.setCustomContentView(this.remoteViews);
                    builder.setPriority(NotificationCompat.PRIORITY_DEFAULT);
                    builder.setContentIntent(pendingIntent);
                    builder.setAutoCancel(true);
                    Context notificationContext = this.context;
                    NotificationManagerCompat notificationManager = NotificationManagerCompat.from(notificationContext);
                    // If checkSelfPermission does not grant the POST_NOTIFICATIONS permission, the method
                    // returns without posting, although the views have already been updated.
                    if (ContextCompat.checkSelfPermission(this.context, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED) {
                        return Unit.INSTANCE;
                    }

                    Notification notification = builder.build();
                    BaseBundle extras = notification.extras;
                    // Post the notification, routing it through the side channel when requested.
                    if (extras != null && extras.getBoolean("android.support.useSideChannel")) {
                        NotifyTask task = new NotifyTask(notificationContext.getPackageName(), notification);
                        synchronized (NotificationSideChannel.sLock) {
                            if (NotificationSideChannel.sSideChannelManager == null) {
                                NotificationSideChannel.sSideChannelManager = new SideChannelManager(notificationContext.getApplicationContext());
                            }

                            NotificationSideChannel.sSideChannelManager.mHandler.obtainMessage(0, task).sendToTarget();
                        }

                        notificationManager.cancel(null, 100);
                    } else {
                        // Otherwise the notification is posted with no tag and id 100, so each run
                        // replaces the previous hourly notification instead of adding another.
                        notificationManager.notify(null, 100, notification);
                    }
                }
            }
        }

        return Unit.INSTANCE;
    }
}
