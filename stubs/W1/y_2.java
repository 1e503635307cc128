package W1;

import android.content.Context;

/**
 * Stand-in for an internal of the AdMob SDK (not reachable here) that app/main/AdsInitCoroutine.java
 * inlines from MobileAds.initialize: a per-context registration with nothing to register here.
 */
public final class y_2 {
    public static void a(Context context) {
    }
}
