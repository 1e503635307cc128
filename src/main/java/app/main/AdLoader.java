package app.main;

import android.app.Activity;

import androidx.lifecycle.w_2;

import observers.LifecycleAdapter;

/**
 * Fields are public and written directly by RewardedAdLoadCallback, FullScreenCallback and the
 * lifecycle observer.
 */
public final class AdLoader {
    public final MainActionSupplier primaryAction;
    public final MainActionSupplier secondaryAction;
    public final Activity activity;

    public Y1.b_2 interstitialAd;
    public RewardedAdLoadCallback callback;

    public int retryCount;
    public boolean loading;
    public boolean adLoaded;

    public AdLoader(Activity activity, w_2 lifecycle, MainActionSupplier primaryAction, MainActionSupplier secondaryAction, DismissClickListener dismissClickListener) {
        this.activity = activity;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;

        // Registration stays last so the observer only ever sees the final fields already
        // assigned.
        lifecycle.a(new LifecycleAdapter(this, 1));
    }
}
