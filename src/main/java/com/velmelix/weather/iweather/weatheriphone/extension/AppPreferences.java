package com.velmelix.weather.iweather.weatheriphone.extension;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.ViewModelKt;

import app.tasks.LocationViewModel;
import app.tasks.NotifyLoadErrorCoroutine;
import app.tasks.NotifyNotOkCoroutine;
import com.google.gson.Gson;

import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import weather.WeatherResponse;

/**
 * The app's own class, reached through AppExtensionsKt.wrapAppContext and
 * wrapFragmentContext. The kind given to the constructor says what it is: 17 wraps the app's
 * preferences; 18 holds a container and its text view, like LinearTextHolder; 28 is the Retrofit
 * callback of page 0 (the current location), as ResultCallback is for pages 1 to 5.
 */
public final class AppPreferences implements Callback<WeatherResponse> {
    public final int kind;
    /** Kind 17: the app's preferences, and the Gson that reads and writes the cached forecast. */
    public SharedPreferences u;
    public Gson serializer;
    /** Kind 18: the container and its text view. */
    public ViewGroup layout;
    public TextView textView;
    /** Kind 28: the shared view model, and what runs when the answer is not usable. */
    public LocationViewModel viewModel;
    public Function0 action;

    public AppPreferences(Context context, int kind) {
        this.kind = kind;
        this.u = context.getSharedPreferences("WEATHER_APP_PREFERENCES", 0);
        this.serializer = new Gson();
    }

    public AppPreferences(ViewGroup layout, int kind, TextView textView) {
        this.kind = kind;
        this.layout = layout;
        this.textView = textView;
    }

    public AppPreferences(LocationViewModel viewModel, int kind, Function0 action) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.action = action;
    }

    /**
     * Kind 28: a good answer becomes the cached forecast (with its time, for the 30-minute reuse in
     * LocationHandler) and is published when page 0 is the page shown; any other answer runs the
     * action on the main thread, as ResultCallback does. The live data are posted, since this
     * page's Retrofit has no main-thread executor of its own.
     */
    @Override
    public void onResponse(Call<WeatherResponse> call, Response<WeatherResponse> response) {
        WeatherResponse body = response.body();
        if (body != null && "ok".equals(body.getStatus())) {
            viewModel.cachedForecast.postValue(body);
            AppFlags.lastUpdateTime = System.currentTimeMillis();
            if (AppFlags.selectedIndex == 0) {
                viewModel.forecast.postValue(body);
            }
        } else {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyNotOkCoroutine(action, null));
        }
    }

    @Override
    public void onFailure(Call<WeatherResponse> call, Throwable error) {
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), Dispatchers.getMain(), CoroutineStart.DEFAULT, new NotifyLoadErrorCoroutine(action, null));
    }

    /** True while ads show, i.e. not pro. "pu" is set true after four empty purchase lists and false when one holds a purchase. */
    public boolean k() {
        return u.getBoolean("pu", true);
    }

    /** The cached latitude; 40.712776 when none was stored. */
    public float getLatitude() {
        return u.getFloat("latCache", 40.712776f);
    }

    /** Stores whether the reward unlock is on. */
    public void u(boolean unlocked) {
        u.edit().putBoolean("unlockReward", unlocked).apply();
    }

    /** Stores when the reward unlock was given, in epoch milliseconds. */
    public void t(long time) {
        u.edit().putLong("timeUnLockReward", time).apply();
    }

    public boolean isFullScreen() {
        return u.getBoolean("setFullScreen", false);
    }

    public void setFullScreen(boolean fullScreen) {
        u.edit().putBoolean("setFullScreen", fullScreen).apply();
    }

    /** True when the saved forecast is older than the 30 minutes the forecast cache keeps, or none was saved. */
    public boolean dataExpired() {
        return System.currentTimeMillis() - u.getLong("timeGetWeather", 0L) > 1800000L;
    }
}
