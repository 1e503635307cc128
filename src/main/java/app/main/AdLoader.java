/*
 * Keeps the state of one app-open ad. OpenAdLoadCallback sets appOpenAd, adLoaded and loading when
 * a load ends. FullScreenCallback kind 0 runs primaryAction when the ad shows, and runs
 * secondaryAction and clears appOpenAd when it is dismissed.
 */
package app.main;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

import com.google.android.gms.ads.appopen.AppOpenAd;

import observers.LifecycleAdapter;

/**
 * Fields are public and written directly by OpenAdLoadCallback, FullScreenCallback and the
 * lifecycle observer.
 */
public final class AdLoader {
    public final MainActionSupplier primaryAction;
    public final MainActionSupplier secondaryAction;
    public final Activity activity;

    public AppOpenAd appOpenAd;
    public OpenAdLoadCallback callback;

    public int retryCount;
    public boolean loading;
    public boolean adLoaded;

    public AdLoader(Activity activity, Lifecycle lifecycle, MainActionSupplier primaryAction, MainActionSupplier secondaryAction, DismissClickListener dismissClickListener) {
        this.activity = activity;
        this.primaryAction = primaryAction;
        this.secondaryAction = secondaryAction;

        // Registration happens in the constructor, so lifecycle events reach this loader as soon
        // as it exists, with no separate attach call.
        lifecycle.addObserver(new LifecycleAdapter(this, 1));
    }
}
