package com.google.android.gms.internal.ads;

import android.content.Context;

/**
 * Stand-in for an internal of the AdMob SDK (not reachable here) that app/main/AdsInitCoroutine.java
 * inlines from MobileAds.initialize: the flag registry, with nothing to load.
 */
public final class zzbdc {
    public static final Object zzlt = new Object();

    public static void zza(Context context) {
    }
}
