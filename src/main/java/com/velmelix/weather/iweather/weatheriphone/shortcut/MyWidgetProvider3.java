/*
 * Supplies weather data to every placed widget of this provider, drawn from
 * widget_layout_shortcut3. System updates, option changes and the custom refresh broadcast all
 * route to updateWidgets. For each placed instance it builds a new client and WeatherService and
 * starts a fetch for the cached location. It then hands the reply to WidgetUpdateCallback together
 * with that widget's RemoteViews, manager and id. The request fields are evaluated once, when the
 * provider object is made.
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

public final class MyWidgetProvider3 extends AppWidgetProvider {

    public final int appId = 10001;
    public final String apiKey = "YOUR_API_KEY";
    public final String apiVersion = "1";
    public final int appVersion = 401;
    public final String packageName = "YOUR_APP_PACKAGE";
    /**
     * From the default locale at construction; with en_US as default these hold "US" and "en_US".
     */
    public final String country = Locale.getDefault().getCountry();
    public final String locale = Locale.getDefault().toString();
    public final String placeholder = "null";
    /**
     * System display pixels read when the object is created, so they match the orientation at that
     * time.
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
     * Covers every instance of this provider, not only ids some caller knew; with none placed the
     * loop is skipped.
     */
    public final void updateWidgets(Context context) {
        Log.i("dasdasdasdasdasasddas","update wiget1");
        final AppWidgetManager appManager = AppWidgetManager.getInstance(context);
        // Stops early when no manager is available, before any request is prepared.
        if (appManager==null)return;
        Log.i("dasdasdasdasdasasddas","vao3");
        final int[] appWidgetIds = appManager.getAppWidgetIds(new ComponentName(context, MyWidgetProvider3.class));
        for(int appWidgetId : appWidgetIds) {
            final RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_shortcut3);
            // The shared loggingInterceptor field is set to level BODY again each pass and added to every
            // builder, so all clients built here use one object.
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


            // If lonCache was never stored the fixed default is used; widening the float to double
            // keeps only float precision.
            double longitude = AppExtensionsKt.wrapAppContext(context).u.getFloat("lonCache", -74.00611F);
            double latitude = AppExtensionsKt.wrapAppContext(context).getLatitude();
            // Longitude comes first, then latitude, and the timestamp is taken per widget. The
            // trailing 2 is passed to the callback; MyWidgetProvider and MyWidgetProvider2 pass 0
            // and 1.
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
                    .enqueue(new WidgetUpdateCallback(this,context, updateViews, appManager, appWidgetId, 2));
        }
    }

    @Override
    public void onAppWidgetOptionsChanged(Context context, AppWidgetManager appWidgetManager, int appWidgetId, Bundle newOptions) {
        // An options change such as a resize refreshes every instance, not only appWidgetId.
        super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions);
        updateWidgets(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The base call runs first so standard widget broadcasts still reach onUpdate; the custom
        // action comes after.
        super.onReceive(context, intent);
        Log.i("dasdasdasdasdasdaaaxxx","vao1");
        if ("com.packagename.REFRESH_ACTION".equals(intent.getAction())) {
            Bundle extras = intent.getExtras();
            if (extras != null) {
                int[] widgetIds = extras.getIntArray("appWidgetIds");
                // A null or empty id array is ignored, so the refresh runs only when at least one
                // widget is named.
                if (widgetIds != null && !(widgetIds.length == 0)) {
                    AppWidgetManager appManager = AppWidgetManager.getInstance(context);
                    // The ids just pass through; updateWidgets finds and refreshes every instance
                    // itself.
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
