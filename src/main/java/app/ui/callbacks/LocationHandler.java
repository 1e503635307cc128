/*
 * Handles a location fix passed to invoke(). It sends once-only analytics events and decides whether
 * the point lies inside a fixed latitude/longitude box, storing the answer in
 * RegionState.inVietnam. It caches the coordinates in shared preferences and AppFlags. Then it
 * either republishes the view model's cached forecast or builds a new client and requests a fresh
 * forecast along with device details. Finally it resolves a place name with Geocoder, delivering
 * the result to a WeatherUiLambda for the host. It uses the listener API on SDK 33 and above, a
 * background GeocodeTask below that, and GeocodeFallbackTask if setup throws.
 */
package app.ui.callbacks;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import app.api.WeatherApi;
import app.location.AddressResultListener;
import app.location.GeocodeFallbackTask;
import app.location.GeocodeTask;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.DeviceInfo;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public final class LocationHandler implements Function1 {

    public final ForecastFragment host;
    public final Context context;

    public LocationHandler(ForecastFragment host, Context context) {
        this.host = host;
        this.context = context;
    }

    @Override
    public final Object invoke(Object arg) {
        ForecastFragment host = this.host;
        Context context = this.context;
        // The argument must be a Location; anything else throws ClassCastException.
        Location location = (Location) arg;
        if (AppFlags.logLocationFound) {
            AppFlags.logLocationFound = false;
            FragmentActivity activity = host.getActivity();
            FirebaseAnalytics inst;
            if (activity != null) {
                inst = FirebaseAnalytics.getInstance(activity);
            } else {
                inst = null;
            }
            if (inst != null) {
                inst.logEvent("vi_tri_new_ok", Bundle.EMPTY);
            }
        }
        double lat = location.getLatitude();
        double lon = location.getLongitude();
        host.getClass();
        AppPreferences wfc = AppExtensionsKt.wrapFragmentContext(host);
        boolean vnEnabled;
        // If preferences are available and "hideVNRemote" is false or missing, the region flag is
        // false without looking at coordinates. The box test runs only when preferences are
        // unavailable or that key is true.
        if (wfc != null && !wfc.u.getBoolean("hideVNRemote", false)) {
            vnEnabled = false;
        } else {
            try {
                // The box is latitude 19.5 to 23.5 and longitude 102.0 to 109.5, bounds inclusive.
                // Example: 21.0, 105.8 is inside, while 10.8, 106.7 fails the latitude bound.
                if (AppFlags.logVietnamLocation && 19.5 <= lat && lat <= 23.5
                        && 102.0 <= lon && lon <= 109.5) {
                    AppFlags.logVietnamLocation = false;
                    FragmentActivity activity = host.getActivity();
                    FirebaseAnalytics inst;
                    if (activity != null) {
                        inst = FirebaseAnalytics.getInstance(activity);
                    } else {
                        inst = null;
                    }
                    if (inst != null) {
                        inst.logEvent("vn_ne_ok", Bundle.EMPTY);
                    }
                }
            } catch (Exception ignored) {
            }
            Log.i("tesstststts",
                    new StringBuilder("Vao3  ")
                    .append(19.5 <= lat && lat <= 23.5 && 102.0 <= lon && lon <= 109.5).toString());
            // The test is recomputed here rather than taken from the try block, so the result does
            // not depend on logVietnamLocation or on the analytics call succeeding.
            vnEnabled = 19.5 <= lat && lat <= 23.5 && 102.0 <= lon && lon <= 109.5;
        }
        DeviceInfo.enabled = vnEnabled;
        AppPreferences wfc2 = AppExtensionsKt.wrapFragmentContext(host);
        if (wfc2 != null) {
            // Coordinates are narrowed to float before caching, so the stored values are less
            // precise than the doubles put into AppFlags below.
            float lonValue = (float) location.getLongitude();
            wfc2.u.edit().putFloat("lonCache", lonValue).apply();
        }
        AppPreferences wfc3 = AppExtensionsKt.wrapFragmentContext(host);
        if (wfc3 != null) {
            float latValue = (float) location.getLatitude();
            wfc3.u.edit().putFloat("latCache", latValue).apply();
        }
        LocationViewModel viewModel = host.getViewModel();
        double mLat = location.getLatitude();
        double mLon = location.getLongitude();
        PageLoader pageLoader = new PageLoader(host, 28);
        viewModel.getClass();
        AppFlags.latitude = mLat;
        AppFlags.longitude = mLon;
        // Reuse the cached forecast if it is at most 30 minutes old.
        if (viewModel.cachedForecast.getValue() != null
                && System.currentTimeMillis() - AppFlags.lastUpdateTime <= 1800000L) {
            // The cache is republished only when AppFlags.selectedIndex is 0; for other indexes this
            // branch neither publishes nor requests anything.
            if (AppFlags.selectedIndex == 0) {
                Log.i("testloi_viewPager", "vao11");
                viewModel.forecast.setValue(viewModel.cachedForecast.getValue());
            }
        } else {
            HttpLoggingInterceptor interceptor = viewModel.interceptor;
            interceptor.getClass();
            // The level is set to BODY before the same interceptor is added to the new client
            // builder.
            interceptor.level(HttpLoggingInterceptor.Level.BODY);
            OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
            clientBuilder.addInterceptor(viewModel.interceptor);
            TimeUnit seconds = TimeUnit.SECONDS;
            clientBuilder.connectTimeout(30, seconds);
            clientBuilder.readTimeout(30, seconds);
            OkHttpClient client = clientBuilder.build();
            Retrofit.Builder retrofitBuilder = new Retrofit.Builder();
            retrofitBuilder.baseUrl(ViewExtensions.weatherApiBaseUrl);
            retrofitBuilder.client(client);
            retrofitBuilder.addConverterFactory(GsonConverterFactory.create());
            // A fresh client and API instance pointing at ApiConfig.weatherApiBaseUrl are built on
            // every uncached request.
            WeatherApi api = retrofitBuilder.build().create(WeatherApi.class);
            int versionCode = viewModel.versionCode;
            String versionName = viewModel.versionName;
            String appPackage = viewModel.appPackage;
            int sdkInt = viewModel.sdkInt;
            String language = viewModel.language;
            String cc;
            Intrinsics.checkNotNullExpressionValue(cc = viewModel.cc, "cc");
            String device = viewModel.device;
            String model = viewModel.model;
            int screenWidth = viewModel.screenWidth;
            int screenHeight = viewModel.screenHeight;
            String brand;
            Intrinsics.checkNotNullExpressionValue(brand = viewModel.brand, "brand");
            String manufacturer = viewModel.manufacturer;
            String osVer;
            Intrinsics.checkNotNullExpressionValue(osVer = viewModel.osVer, "osVer");
            // Longitude comes before latitude in this call. The result goes to an AppPreferences
            // that holds the view model and the PageLoader created above.
            api.locationForecast(mLon, mLat, versionCode, versionName, appPackage, sdkInt, language, cc,
                    device, model, screenWidth, screenHeight, brand, manufacturer, osVer,
                    viewModel.installSource, System.currentTimeMillis())
                    .enqueue(new AppPreferences(viewModel, 28, pageLoader));
        }
        double lat2 = location.getLatitude();
        double lon2 = location.getLongitude();
        WeatherUiLambda weatherUiLambda = new WeatherUiLambda(host, 1);
        // fallbackName goes to the listener and to the fallback task; the pre-33 GeocodeTask is
        // not given it.
        String fallbackName = context.getString(R.string.current_location);
        Intrinsics.checkNotNullExpressionValue(fallbackName, "getString(...)");
        try {
            Geocoder geocoder = new Geocoder(context, Locale.getDefault());
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                geocoder.getFromLocation(lat2, lon2, 1, new AddressResultListener(weatherUiLambda, fallbackName, 0));
            } else {
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT, new GeocodeTask(context, lat2, lon2, weatherUiLambda, null));
            }
        } catch (Exception ignored2) {
            // Any exception from creating the Geocoder or starting the lookup falls back to
            // GeocodeFallbackTask with the same lambda and string.
            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeocodeFallbackTask(weatherUiLambda, fallbackName, null));
        }
        return Unit.INSTANCE;
    }
}
