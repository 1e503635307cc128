/*
 * The work HourlyNotificationScheduler schedules as "hourly_notification_work": fetches the
 * forecast of the cached place through the weather API, as the widgets do, and lets
 * HourlyWidgetUpdater fill the notification_hourly views and post notification 100. A failed
 * request posts nothing and asks for a retry.
 */
package app.ui.callbacks;

import android.content.Context;
import android.widget.RemoteViews;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.api.WeatherApi;

import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.HourlyWidgetUpdater;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider;

import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import weather.WeatherResponse;

/**
 * WorkManager calls doWork on a background thread, so execute() below can block on the network
 * without touching the main thread.
 */
public final class HourlyNotificationWorker extends Worker {

    public HourlyNotificationWorker(@NonNull Context context, @NonNull WorkerParameters params) {
        super(context, params);
    }

    @NonNull
    @Override
    public Result doWork() {
        Context context = getApplicationContext();
        AppPreferences prefs = AppExtensionsKt.wrapAppContext(context);
        // The request fields the widget providers send.
        MyWidgetProvider fields = new MyWidgetProvider();
        // Each run builds a new Retrofit client with a Gson converter, and nothing is kept between
        // runs.
        WeatherApi api = new Retrofit.Builder()
                .baseUrl(ViewExtensions.weatherApiBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(WeatherApi.class);
        Response<WeatherResponse> response;
        try {
            // Longitude is read straight from the "lonCache" preference, with -74.00611 when the
            // key is missing, while latitude comes from getLatitude(). The last argument is the
            // current time in milliseconds.
            response = api.locationForecast(prefs.u.getFloat("lonCache", -74.00611F), prefs.getLatitude(),
                    fields.appId, fields.apiKey, fields.apiVersion, fields.appVersion, fields.packageName,
                    fields.country, fields.locale, fields.placeholder, fields.screenWidth, fields.screenHeight,
                    fields.brand, fields.deviceModel, fields.osVersion, fields.sdkVersion,
                    System.currentTimeMillis()).execute();
        } catch (Exception e) {
            // Only a thrown exception, such as a network failure, leads here. A response with an
            // error status does not throw from execute(), so it still goes on to the updater.
            return Result.retry();
        }
        RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.notification_hourly);
        // The updater is called directly with a new main-dispatcher scope and a null continuation,
        // and doWork does not wait on that scope.
        new HourlyWidgetUpdater(response, context, views, null)
                .invoke(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), null);
        // Success is reported as soon as the call returns, whatever status the response carried.
        return Result.success();
    }
}
