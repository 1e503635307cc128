package e2;

/**
 * Stand-in for an internal of the AdMob SDK (not reachable here) that app/main/AdsInitCoroutine.java
 * inlines from MobileAds.initialize: the task that finishes start-up on an executor.
 */
public final class U0_2 implements Runnable {
    public final W0_2 manager;
    public final int kind;

    public U0_2(W0_2 manager, int kind) {
        this.manager = manager;
        this.kind = kind;
    }

    @Override
    public final void run() {
        this.manager.b();
    }
}
