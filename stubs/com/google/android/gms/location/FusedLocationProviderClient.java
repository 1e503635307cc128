/*
 * Stand-in for Play services location (not reachable here): the fused location client, handing on
 * to android.location.LocationManager. getLastLocation answers the newest last known fix of the
 * GPS, network and passive providers, null when none has one, and fails with SecurityException
 * when location permission is missing and no provider could answer.
 */
package com.google.android.gms.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

public class FusedLocationProviderClient {

    private static final String[] PROVIDERS = {
            LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER};

    private final Context context;

    public FusedLocationProviderClient(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public Task<Location> getLastLocation() {
        TaskCompletionSource<Location> source = new TaskCompletionSource<>();
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location newest = null;
        SecurityException denied = null;
        if (manager != null) {
            for (String provider : PROVIDERS) {
                Location location;
                try {
                    location = manager.getLastKnownLocation(provider);
                } catch (SecurityException e) {
                    denied = e;
                    continue;
                } catch (IllegalArgumentException e) {
                    // The device has no such provider.
                    continue;
                }
                if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                    newest = location;
                }
            }
        }
        if (newest == null && denied != null) {
            source.setException(denied);
        } else {
            source.setResult(newest);
        }
        return source.getTask();
    }
}
