package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the AdMob SDK (not reachable here) that app/main/AdsInitCoroutine.java
 * inlines from MobileAds.initialize: the background start-up switches, both off.
 */
public final class zzbfa {
    public static final Flag zza = new Flag();
    public static final Flag zzb = new Flag();

    public static final class Flag {
        public final Object zze() {
            return Boolean.FALSE;
        }
    }
}
