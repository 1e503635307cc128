/*
 * Fills every placed widget of this provider, drawn from widget_layout_shortcut2, with weather
 * data. System updates, option changes and the custom refresh broadcast all lead to updateWidgets.
 * It lists each placed instance, builds a new client and WeatherService for it, and starts a fetch
 * for the cached location. The result is handed to WidgetUpdateCallback with that widget's
 * RemoteViews, manager and id. The request fields are filled once, when the provider object is
 * constructed.
 */
package com.velmelix.weather.iweather.weatheriphone.shortcut;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.converter.gson.GsonConverterFactory;

import app.api.WeatherApi;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.widget.RemoteViews;

import app.widget.WidgetUpdateCallback;

import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class MyWidgetProvider2 extends AppWidgetProvider {
    public final int appId = 10001;
    public final String apiKey = "YOUR_API_KEY";
    public final String apiVersion = "1";
    public final int appVersion = 401;
    public final String packageName = "YOUR_APP_PACKAGE";
    /**
     * Taken from the default locale at construction; for a default of en_US these are "US" and
     * "en_US".
     */
    public final String country = Locale.getDefault().getCountry();
    public final String locale = Locale.getDefault().toString();
    public final String placeholder = "null";
    /**
     * Pixel size of the system display when the object is built, so it reflects the orientation
     * then.
     */
    public final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    public final String brand = Build.BRAND;// brand
    public final String deviceModel = Build.MODEL.replaceAll(" ", "_");// device model, spaces replaced by underscores
    public final String osVersion = Build.VERSION.RELEASE;// os version
    public final int sdkVersion = Build.VERSION.SDK_INT;// sdk version in int
    public final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    public static final int NO_FLAGS = 0;
    /**
     * Works on every instance of this provider, whatever ids the caller had; if none are placed
     * nothing is fetched.
     */
    public final void updateWidgets(Context context) {
        Log.i("dasdasdasdasdasasddas","update wiget2");
        final AppWidgetManager appManager = AppWidgetManager.getInstance(context);
        // A null manager ends the method before any client or request exists.
        if (appManager==null)return;
        Log.i("dasdasdasdasdasasddas","vao3");
        final int[] appWidgetIds = appManager.getAppWidgetIds(new ComponentName(context, MyWidgetProvider2.class));
        for(int appWidgetId : appWidgetIds) {
            final RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_shortcut2);
            // The same loggingInterceptor object is reset to level BODY on every pass and shared by every
            // builder made here.
            loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
            final OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(loggingInterceptor);
            clientBuilder.connectTimeout(30L, TimeUnit.SECONDS);
            clientBuilder.readTimeout(30L, TimeUnit.SECONDS);
            final OkHttpClient client = new OkHttpClient(clientBuilder);
            final Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(ViewExtensions.weatherApiBaseUrl);
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            final Retrofit retrofit = retrofitBuilder.build();
            Log.i("dasdasdasdasdasasddas", "vao4");
            final WeatherApi weatherService = retrofit.create(WeatherApi.class);


            // A missing lonCache entry falls back to the fixed default; the stored float widens to
            // double with float precision only.
            double longitude = AppExtensionsKt.wrapAppContext(context).u.getFloat("lonCache", -74.00611F);
            double latitude = AppExtensionsKt.wrapAppContext(context).getLatitude();
            // Longitude precedes latitude, and each widget's request gets its own timestamp. The
            // trailing 1 goes to the callback; MyWidgetProvider and MyWidgetProvider3 pass 0 and
            // 2.
            weatherService.locationForecast(longitude, latitude,
                            appId,
                            apiKey,
                            apiVersion,
                            appVersion,
                            packageName,
                            country,
                            locale,
                            placeholder,
                            screenWidth,
                            screenHeight,
                            brand,
                            deviceModel,
                            osVersion,
                            sdkVersion,
                            System.currentTimeMillis())
                    .enqueue(new WidgetUpdateCallback(this,context, updateViews, appManager, appWidgetId, 1));
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Any options change, for example a resize, refreshes all instances, not just appWidgetId.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        updateWidgets(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Calling the base first keeps standard widget broadcasts routed to onUpdate; the custom
        // action is checked after.
        super.onReceive(context, intent);
        Log.i("dasdasdasdasdasdaaaxxx","vao1");
        if ("com.packagename.REFRESH_ACTION".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                int[] widgetIds = extras.getIntArray("appWidgetIds");
                // Null or empty id arrays are skipped, so the refresh needs at least one named
                // widget.
                if (widgetIds != null && !(widgetIds.length == 0)) {
                    AppWidgetManager appManager = AppWidgetManager.getInstance(context);
                    // The ids are only passed along; updateWidgets finds and refreshes all
                    // instances on its own.
                    onUpdate(context, appManager, widgetIds);
                }
            }
        }
    }

    @Override
    public void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        updateWidgets(context);
    }
}
