package app.location

import android.content.Context
import android.location.Location
import com.google.android.gms.location.LocationServices

/**
 * Finds the device's current location through the fused location client. onFix gets the last
 * known fix; onFail runs instead when there is none or location access is not allowed.
 */
object LocationHelper {

    fun requestLocation(context: Context, onFail: () -> Unit, onFix: (Location) -> Unit) {
        LocationServices.getFusedLocationProviderClient(context).lastLocation
            .addOnSuccessListener { location -> if (location != null) onFix(location) else onFail() }
            .addOnFailureListener { onFail() }
    }
}
