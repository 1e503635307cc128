package com.google.android.gms.internal.ads;

/**
 * Stand-in for an internal of the AdMob SDK (not reachable here) that app/main/AdsInitCoroutine.java
 * inlines from MobileAds.initialize: the mediation adapter creator, which creates none here.
 */
public final class zzbpk {
}
