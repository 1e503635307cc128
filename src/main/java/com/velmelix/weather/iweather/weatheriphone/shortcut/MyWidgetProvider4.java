/*
 * Keeps every placed widget of this provider, drawn from widget_layout_shortcut4, filled with
 * weather data. Each trigger, whether a system update, an option change or the custom refresh
 * broadcast, calls updateWidgets. For each placed instance it builds a fresh client and
 * WeatherService and starts a fetch for the cached location. The reply goes to
 * WidgetUpdateCallback with that widget's RemoteViews, manager and id. Request fields are computed
 * once per provider object.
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

public final class MyWidgetProvider4 extends AppWidgetProvider {
  public final int appId = 10001;
  public final String apiKey = "YOUR_API_KEY";
  public final String apiVersion = "1";
  public final int appVersion = 401;
  public final String packageName = "YOUR_APP_PACKAGE";
  /**
   * Read from the default locale at construction; a default of en_US yields "US" and "en_US".
   */
  public final String country = Locale.getDefault().getCountry();
  public final String locale = Locale.getDefault().toString();
  public final String placeholder = "null";
  /**
   * System display size in pixels when the object is built, so orientation at that moment applies.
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
   * Refreshes all instances of this provider whatever ids the caller had; with none placed nothing
   * happens.
   */
  public final void updateWidgets(Context context) {
    Log.i("dasdasdasdasdasasddas","update wiget2");
    final AppWidgetManager appManager = AppWidgetManager.getInstance(context);
    // Returns before building anything when no manager is available.
    if (appManager==null)return;
    Log.i("dasdasdasdasdasasddas","vao3");
    final int[] appWidgetIds = appManager.getAppWidgetIds(new ComponentName(context, MyWidgetProvider4.class));
    for(int appWidgetId : appWidgetIds) {
      final RemoteViews updateViews = new RemoteViews(context.getPackageName(), R.layout.widget_layout_shortcut4);
      // The shared loggingInterceptor is set to level BODY on every pass and the same object goes into every
      // builder.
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


      // A missing lonCache entry gives the fixed default; the float widened to double carries only
      // float precision.
      double longitude = AppExtensionsKt.wrapAppContext(context).u.getFloat("lonCache", -74.00611F);
      double latitude = AppExtensionsKt.wrapAppContext(context).getLatitude();
      // Longitude goes before latitude, with a fresh timestamp per widget. This callback
      // constructor takes the provider last and no index, unlike the other three providers.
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
              .enqueue(new WidgetUpdateCallback(context, updateViews, appManager, appWidgetId, this));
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
    // The base call first keeps standard widget broadcasts routed to onUpdate; the custom action
    // is handled afterwards.
    super.onReceive(context, intent);
    Log.i("dasdasdasdasdasdaaaxxx","vao1");
    if ("com.packagename.REFRESH_ACTION".equals(intent.getAction())) {
      Bundle extras = intent.getExtras();
      if (extras != null) {
        int[] widgetIds = extras.getIntArray("appWidgetIds");
        // Null or empty id arrays are skipped, so a refresh needs at least one named widget.
        if (widgetIds != null && !(widgetIds.length == 0)) {
          AppWidgetManager appManager = AppWidgetManager.getInstance(context);
          // The ids only pass through; updateWidgets refreshes all instances by itself.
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
