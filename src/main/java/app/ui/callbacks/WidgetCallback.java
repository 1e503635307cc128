/*
 * Resolves a city name for WidgetFragment and shows it. Kind 0 takes a Location and starts a
 * reverse-geocode request whose result goes to a new WidgetCallback of kind 1. Kind 1 writes that
 * name into three text views. Any other kind takes an OnBackPressedCallback receiver and calls
 * popBackStack() on what findNavController returns.
 */
package app.ui.callbacks;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;

import app.location.GeocodeFallbackTask;
import app.location.AddressResultListener;
import app.location.GeocodeTask;
import androidx.navigation.fragment.NavHostFragment;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;

import java.util.Locale;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WidgetCallback implements Function1 {

    // 0: location received, 1: city name resolved, any other value: back-press handler
    public final int kind;
    public final WidgetFragment fragment;

    public WidgetCallback(WidgetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        WidgetFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Location location = (Location) obj;
                Intrinsics.checkNotNullParameter(location, "it");
                Context context = fragment.getBinding().getRoot().getContext();
                Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                WidgetCallback callback = new WidgetCallback(fragment, 1);
                // R.string.current_location is passed as the fallback name to the API 33 callback
                // and to the error path.
                String fallback = context.getString(R.string.current_location);
                Intrinsics.checkNotNullExpressionValue(fallback, "getString(...)");
                try {
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    // Android API 33 added an asynchronous Geocoder listener. From that level the
                    // request goes through getFromLocation with an AddressResultListener. Below it,
                    // GeocodeTask is launched through launch with the context and the
                    // coordinates.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        geocoder.getFromLocation(latitude, longitude, 1, new AddressResultListener(callback, fallback, 1));
                    } else {
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getDefault()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeocodeTask(context, latitude, longitude, callback, null));
                    }
                } catch (Exception exception) {
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GeocodeFallbackTask(callback, fallback, null));
                }
                return Unit.INSTANCE;
            case 1:
                String cityName = (String) obj;
                Intrinsics.checkNotNullParameter(cityName, "it");
                // The same name goes to the city label, the preview's labelView and the header, so
                // all three show the same text.
                fragment.getBinding().tvCity.setText(cityName);
                fragment.getBinding().dayUpcoming3.textView.setText(cityName);
                fragment.getBinding().dayUpcoming4.textView.setText(cityName);
                return Unit.INSTANCE;
            default:
                Intrinsics.checkNotNullParameter((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
                NavHostFragment.findNavController(fragment).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
