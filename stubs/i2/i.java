package i2;

import android.util.Log;

/**
 * Stand-in for an internal of the AdMob SDK (not reachable here) that app/main/AdsInitCoroutine.java
 * inlines from MobileAds.initialize: its logger, writing to logcat.
 */
public final class i {
    private static final String TAG = "Ads";

    public static void b(String message) {
        Log.d(TAG, message);
    }

    public static void d(String message) {
        Log.e(TAG, message);
    }

    public static void h(String message, Throwable error) {
        Log.w(TAG, message, error);
    }
}
