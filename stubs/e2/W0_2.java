package e2;

import android.content.Context;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import java.util.ArrayList;

/**
 * Stand-in for an internal of the AdMob SDK (not reachable here) that app/main/AdsInitCoroutine.java
 * inlines from MobileAds.initialize: the settings manager singleton. Start-up connects to no ad
 * service; it marks the SDK initialized and tells the queued listeners.
 */
public final class W0_2 {
    private static final W0_2 INSTANCE = new W0_2();

    /** Lock around the start-up state. */
    public final Object a_2 = new Object();
    /** Listeners waiting for the end of start-up. */
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    /** Start-up under way. */
    public boolean c;
    /** Start-up done. */
    public boolean d;
    /** Lock around the client. */
    public final Object e = new Object();
    /** The SDK client, made by c(Context). */
    public Client f;
    /** Request configuration. */
    public final Object g = new Object();

    public static W0_2 d() {
        return INSTANCE;
    }

    /** Wraps a status read from the client. */
    public static InitializationStatus a(Object status) {
        return (InitializationStatus) status;
    }

    public final void c(Context context) {
        if (this.f == null) {
            this.f = new Client();
        }
    }

    /** Finishes start-up on the calling thread. */
    public final void b() {
        ArrayList<OnInitializationCompleteListener> listeners;
        synchronized (this.a_2) {
            this.c = false;
            this.d = true;
            listeners = new ArrayList<>(this.b);
            this.b.clear();
        }
        InitializationStatus status = this.f.zzg();
        for (OnInitializationCompleteListener listener : listeners) {
            listener.onInitializationComplete(status);
        }
    }

    /** The SDK client: holds no adapters and reports an empty status. */
    public static final class Client {
        public final InitializationStatus zzg() {
            return new InitializationStatus() {
            };
        }

        public final void zzs(Object statusListener) {
        }

        public final void zzo(Object adapterCreator) {
        }
    }
}
