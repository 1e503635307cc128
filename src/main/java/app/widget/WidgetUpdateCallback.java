/*
 * Handles the result of a Retrofit weather request for one home-screen widget. When the response
 * body is a WeatherResponse whose status is "ok", it launches a coroutine on the main dispatcher
 * that redraws the widget. providerType decides which refresh coroutine runs and which provider
 * class the stored provider is cast to. Any other status, an exception while reading the body, or
 * a failed request only writes a log line and leaves the widget unchanged.
 */
package app.widget;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import weather.WeatherResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.util.Log;
import android.widget.RemoteViews;

import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider2;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider3;
import com.velmelix.weather.iweather.weatheriphone.shortcut.MyWidgetProvider4;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WidgetUpdateCallback implements Callback {
    // Selects which widget provider variant this callback updates
    public final int providerType;
    /**
     * In onResponse this is cast to the provider class that matches providerType. A provider that
     * does not match throws ClassCastException inside the try block, and that exception is logged
     * as "va2".
     */
    public final AppWidgetProvider provider;
    public final Context context;
    public final RemoteViews views;
    public final AppWidgetManager manager;
    public final int widgetId;

    /**
     * The caller gives the type directly. Only 0, 1 and 2 have their own branches, and every other
     * value takes the default branch.
     */
    public WidgetUpdateCallback(AppWidgetProvider appWidgetProvider, Context context, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int appWidgetId, int type) {
        this.providerType = type;
        this.provider = appWidgetProvider;
        this.context = context;
        this.views = remoteViews;
        this.manager = appWidgetManager;
        this.widgetId = appWidgetId;
    }

    /**
     * Sets type 3, which no case label matches. The callback therefore always takes the default
     * branch, which casts the provider to MyWidgetProvider4.
     */
    public WidgetUpdateCallback(Context context, RemoteViews remoteViews, AppWidgetManager appWidgetManager, int appWidgetId, MyWidgetProvider4 myWidgetProvider4) {
        this.providerType = 3;
        this.context = context;
        this.views = remoteViews;
        this.manager = appWidgetManager;
        this.widgetId = appWidgetId;
        this.provider = myWidgetProvider4;
    }

    /**
     * Retrofit calls this for any HTTP response. A null body gives a null status, which fails the
     * "ok" comparison and falls through to the "va1" log. The launch call returns at once, and the
     * widget is redrawn later on the main thread.
     */
    @Override
    public final void onResponse(Call apiCall, Response response) {
        AppWidgetProvider appWidgetProvider = this.provider;
        int type = this.providerType;
        Context context = this.context;
        // The four branches are the same except for the refresh coroutine they build and the
        // provider cast they use.
        switch (type) {
            case 0:
                // This check throws if call is null, before the try block runs, so a null call
                // escapes onResponse instead of being logged.
                Intrinsics.checkNotNullParameter(apiCall, "call");
                try {
                    WeatherResponse weatherResponse = (WeatherResponse) response.body();
                    if (Intrinsics.areEqual(weatherResponse != null ? weatherResponse.getStatus() : null, "ok")) {
                        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                        // Each launch uses a new scope, and the Job it returns is not kept. The
                        // null continuation is replaced when the coroutine machinery calls create.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WidgetUpdateCoroutine(response, (MyWidgetProvider) appWidgetProvider, context, this.views, this.manager, this.widgetId, null));
                        return;
                    }
                    // This is reached when the body is null or its status is anything other than
                    // "ok". The whole Response is logged.
                    Log.i("dasdasdasdasdasasddas", "va1 " + response);
                    return;
                } catch (Exception unused) {
                    Log.i("dasdasdasdasdasasddas", "va2");
                    return;
                }
            case 1:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                try {
                    WeatherResponse weatherResponse2 = (WeatherResponse) response.body();
                    if (Intrinsics.areEqual(weatherResponse2 != null ? weatherResponse2.getStatus() : null, "ok")) {
                        CoroutineDispatcher dispatcher2 = Dispatchers.getDefault();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HourlyRowWidgetRefresh(response, (MyWidgetProvider2) appWidgetProvider, context, this.views, this.manager, this.widgetId, null));
                        return;
                    }
                    Log.i("dasdasdasdasdasasddas", "va1 " + response);
                    return;
                } catch (Exception unused2) {
                    Log.i("dasdasdasdasdasasddas", "va2");
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                try {
                    WeatherResponse weatherResponse3 = (WeatherResponse) response.body();
                    if (Intrinsics.areEqual(weatherResponse3 != null ? weatherResponse3.getStatus() : null, "ok")) {
                        CoroutineDispatcher dispatcher3 = Dispatchers.getDefault();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MinMaxWidgetRefresh(response, (MyWidgetProvider3) appWidgetProvider, context, this.views, this.manager, this.widgetId, null));
                        return;
                    }
                    Log.i("dasdasdasdasdasasddas", "va1 " + response);
                    return;
                } catch (Exception unused3) {
                    Log.i("dasdasdasdasdasasddas", "va2");
                    return;
                }
            default:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                try {
                    WeatherResponse weatherResponse4 = (WeatherResponse) response.body();
                    if (Intrinsics.areEqual(weatherResponse4 != null ? weatherResponse4.getStatus() : null, "ok")) {
                        CoroutineDispatcher dispatcher4 = Dispatchers.getDefault();
                        // The constructor of DateWidgetRefresh takes the provider after widgetId
                        // rather than before context, unlike the other three refresh classes.
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DateWidgetRefresh(response, context, this.views, this.manager, this.widgetId, (MyWidgetProvider4) appWidgetProvider, null));
                        return;
                    }
                    Log.i("dasdasdasdasdasasddas", "va1 " + response);
                    return;
                } catch (Exception unused4) {
                    Log.i("dasdasdasdasdasasddas", "va2");
                    return;
                }
        }
    }

    /**
     * A network or conversion failure only logs "vao1". The throwable is not inspected, and the
     * widget keeps its previous content.
     */
    @Override
    public final void onFailure(Call apiCall, Throwable throwable) {
        switch (this.providerType) {
            case 0:
                // This throws before logging if call is null. The same applies in every branch.
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Log.i("dasdasdasdasdasasddas", "vao1");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Log.i("dasdasdasdasdasasddas", "vao1");
                return;
            case 2:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Log.i("dasdasdasdasdasasddas", "vao1");
                return;
            default:
                Intrinsics.checkNotNullParameter(apiCall, "call");
                Log.i("dasdasdasdasdasasddas", "vao1");
                return;
        }
    }
}
