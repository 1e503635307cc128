/*
 * Resolves a city name for WidgetFragment and shows it. Kind 0 takes a Location and starts a
 * reverse-geocode request whose result goes to a new WidgetCallback of kind 1. Kind 1 writes that
 * name into three text views. Any other kind takes an OnBackPressedCallback receiver and calls l()
 * on what O5.d_2.i returns.
 */
package app.ui.callbacks;

import android.content.Context;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.widget.TextView;

import app.location.FallbackCityTask;
import app.location.GeocodeCallback;
import app.location.ReverseGeocodeTask;
import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;

import java.util.Locale;

public final class WidgetCallback implements m5.l_2 {

    // 0: location received, 1: city name resolved, any other value: back-press handler
    public final int kind;
    public final WidgetFragment fragment;

    public WidgetCallback(WidgetFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object h(Object obj) {
        WidgetFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Location location = (Location) obj;
                n5.g_2.e(location, "it");
                Context context = fragment.getBinding().container.getContext();
                n5.g_2.d(context, "getContext(...)");
                double latitude = location.getLatitude();
                double longitude = location.getLongitude();
                WidgetCallback callback = new WidgetCallback(fragment, 1);
                // String resource 2131886171 is passed as the fallback name to the API 33 callback
                // and to the error path.
                String fallback = context.getString(2131886171);
                n5.g_2.d(fallback, "getString(...)");
                try {
                    Geocoder geocoder = new Geocoder(context, Locale.getDefault());
                    // Android API 33 added an asynchronous Geocoder listener. From that level the
                    // request goes through M3.f.p with a GeocodeCallback. Below it,
                    // ReverseGeocodeTask is launched through w5.w_2.l with the context and the
                    // coordinates.
                    if (Build.VERSION.SDK_INT >= 33) {
                        M3.f.p(geocoder, latitude, longitude, new GeocodeCallback(callback, fallback, 1));
                    } else {
                        w5.w_2.l(w5.w_2.b(w5.D_2.a), null, new ReverseGeocodeTask(context, latitude, longitude, callback, null), 3);
                    }
                } catch (Exception exception) {
                    w5.w_2.l(w5.w_2.b(B5.o_2.a), null, new FallbackCityTask(callback, fallback, null), 3);
                }
                return b5.l_2.a;
            case 1:
                String cityName = (String) obj;
                n5.g_2.e(cityName, "it");
                // The same name goes to the city label, the preview's labelView and the header, so
                // all three show the same text.
                fragment.getBinding().tvCity.setText(cityName);
                ((TextView) fragment.getBinding().widgetPreview.labelView).setText(cityName);
                fragment.getBinding().widgetHeader.tvCity.setText(cityName);
                return b5.l_2.a;
            default:
                n5.g_2.e((androidx.activity.OnBackPressedCallback) obj, "$this$addCallback");
                O5.d_2.i(fragment).l();
                return b5.l_2.a;
        }
    }
}
