package R;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

/**
 * Stand-in for the empty initialization listener that app/main/AdsInitCoroutine.java hands to the
 * inlined MobileAds.initialize (the AdMob SDK is not reachable here).
 */
public final class h_2 implements OnInitializationCompleteListener {
    @Override
    public final void onInitializationComplete(InitializationStatus status) {
    }
}
