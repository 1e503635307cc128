package app.location;

import android.location.Address;
import android.location.Geocoder;
import android.os.Handler;
import android.os.Looper;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Receives the answer of an asynchronous Geocoder lookup (API 33 and later) and hands the place
 * name to onName on the main thread: the locality of the first address, else its admin area, else
 * the fallback name (also on an error). The kind only tells the callers apart (0 weather page,
 * 1 widget screen).
 */
public final class AddressResultListener implements Geocoder.GeocodeListener {

    public final Function1 onName;
    public final String fallback;
    public final int kind;

    public AddressResultListener(Function1 onName, String fallback, int kind) {
        this.onName = onName;
        this.fallback = fallback;
        this.kind = kind;
    }

    @Override
    public final void onGeocode(List<Address> addresses) {
        deliver(placeName(addresses, this.fallback));
    }

    @Override
    public final void onError(String errorMessage) {
        deliver(this.fallback);
    }

    private void deliver(String name) {
        Function1 onName = this.onName;
        new Handler(Looper.getMainLooper()).post(() -> onName.invoke(name));
    }

    /** The locality of the first address, else its admin area, else the fallback. */
    static String placeName(List<Address> addresses, String fallback) {
        if (addresses != null && !addresses.isEmpty()) {
            Address address = addresses.get(0);
            if (address.getLocality() != null && !address.getLocality().isEmpty()) {
                return address.getLocality();
            }
            if (address.getAdminArea() != null && !address.getAdminArea().isEmpty()) {
                return address.getAdminArea();
            }
        }
        return fallback;
    }
}
