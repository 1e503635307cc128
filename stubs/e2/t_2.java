package e2;

/**
 * Stand-in for an internal of the AdMob SDK (not reachable here) that app/main/AdsInitCoroutine.java
 * inlines from MobileAds.initialize: the client flags; every flag reads false.
 */
public final class t_2 {
    public static final t_2 d = new t_2();

    public final Flags c = new Flags();

    public static final class Flags {
        public final Object zzb(Object flag) {
            return Boolean.FALSE;
        }
    }
}
