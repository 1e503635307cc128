package e2;

/**
 * Stand-in for an internal of the AdMob SDK (not reachable here) that app/main/AdsInitCoroutine.java
 * inlines from MobileAds.initialize: the status listener handed to the SDK client.
 */
public final class V0_2 {
    public final W0_2 manager;

    public V0_2(W0_2 manager) {
        this.manager = manager;
    }
}
