/*
 * Keeps every placed widget of this provider, drawn from widget_layout_shortcut, supplied with
 * weather data. System updates, option changes and the custom refresh broadcast all end in
 * updateWidgets. It finds each placed instance, builds a fresh client and WeatherService for it,
 * and starts a fetch for the cached location. The reply goes to WidgetUpdateCallback along with
 * that widget's RemoteViews, manager and id. The request fields below are computed once, when the
 * provider object is created.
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

public final class MyWidgetProvider extends AppWidgetProvider {
    public final int appId = 10001;
    public final String apiKey = "YOUR_API_KEY";
    public final String apiVersion = "1";
    public final int appVersion = 401;
    public final String packageName = "YOUR_APP_PACKAGE";
    /**
     * Read from the default locale at construction; a default of en_US gives country "US" and
     * locale "en_US".
     */
    public final String country = Locale.getDefault().getCountry();
    public final String locale = Locale.getDefault().toString();
    public final String placeholder = "null";
    /**
     * System display size in pixels at construction, so it follows the orientation at that moment.
     */
    public final int screenWidth = Resources.getSystem().getDisplayMetrics().widthPixels;
    public final int screenHeight = Resources.getSystem().getDisplayMetrics().heightPixels;
    public final String brand = Build.BRAND;// brand
    public final String deviceModel = Build.MODEL.replaceAll(" ", "_");// device model, spaces replaced by underscores
    public final String osVersion = Build.VERSION.RELEASE;// os version
    public final int sdkVersion = Build.VERSION.SDK_INT;// sdk version in int
    public final HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
    public static final int NO_FLAGS = 0;
    /** Read by WidgetUpdateCoroutine and otherwise unused. */
    public static int widgetFlag;
    /**
     * Refreshes all instances of this provider regardless of which ids a caller held; with none
     * placed the loop does nothing.
     */
    public final void updateWidgets(Context context) {
        Log.i("dasdasdasdasdasasddas","update wiget1");
        final AppWidgetManager appManager = AppWidgetManager.getInstance(context);
        // Without a manager no widget can be updated, so it stops before any request is built.
        if (appManager==null)return;
        Log.i("dasdasdasdasdasasddas","vao3");
        final int[] appWidgetIds = appManager.getAppWidgetIds(new ComponentName(context, MyWidgetProvider.class));
        for(int appWidgetId : appWidgetIds) {
            final RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_shortcut);
            // The one shared loggingInterceptor is set to level BODY again on each pass and added to every
            // builder, so all clients made here hold the same object.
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


            // Without a stored lonCache entry the fixed default is used; the float is widened to
            // double and keeps only float precision.
            double longitude = AppExtensionsKt.wrapAppContext(context).u.getFloat("lonCache", -74.00611F);
            double latitude = AppExtensionsKt.wrapAppContext(context).getLatitude();
            // Longitude goes before latitude, and the timestamp is taken per widget. The trailing
            // 0 is handed to the callback, where MyWidgetProvider2 and MyWidgetProvider3 pass 1
            // and 2.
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
                    .enqueue(new WidgetUpdateCallback(this,context, updateViews, appManager, appWidgetId, 0));
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // Any options change, such as a resize, refreshes every instance, not only appWidgetId.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        updateWidgets(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call comes first so standard widget broadcasts still reach onUpdate; the custom
        // action is handled on top.
        super.onReceive(context, intent);
        Log.i("dasdasdasdasdasdaaaxxx","vao1");
        if ("com.packagename.REFRESH_ACTION".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                int[] widgetIds = extras.getIntArray("appWidgetIds");
                // A missing or empty id array is ignored, so a refresh runs only when the sender
                // names at least one widget.
                if (widgetIds != null && !(widgetIds.length == 0)) {
                    AppWidgetManager appManager = AppWidgetManager.getInstance(context);
                    // The ids only pass through; updateWidgets looks up and refreshes all
                    // instances itself.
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
