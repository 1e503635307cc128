/*
 * Action run from the exit screen's expanded card, where kind picks the work on the ExitFragment
 * and its ExpandedCardBinding. Kind 0 starts a rewarded-ad load: it sets the shared flags, shows a
 * non-cancelable loading dialog and requests the ad, whose result goes to RewardAdCallbacks kind
 * 0. Kinds 1 to 5 record a star rating on the fragment and redraw the five stars. Any other kind
 * either shows an action dialog wrapping a kind-0 task or navigates from the exit screen to
 * moreFragment. Every branch returns Unit.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.Toast;

import app.binding.ExpandedCardBinding;
import app.delayed.DelayedTask;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardedAd;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class RewardTask implements Function0 {

    public final int kind;

    public final ExpandedCardBinding binding;

    public final ExitFragment fragment;

    /**
     * Builds the kind-0 task, the one the default branch hands to showActionDialog.
     */
    public RewardTask(ExpandedCardBinding expandedCardBinding, ExitFragment exitFragment) {
        this.kind = 0;
        this.binding = expandedCardBinding;
        this.fragment = exitFragment;
    }

    public RewardTask(ExitFragment exitFragment, ExpandedCardBinding expandedCardBinding, int kind) {
        this.kind = kind;
        this.fragment = exitFragment;
        this.binding = expandedCardBinding;
    }

    @Override
    public final Object invoke() {
        ExpandedCardBinding expandedCardBinding = this.binding;
        ExitFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                LinearLayout linearLayout = expandedCardBinding.statusLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "rlReward");
                // Without network only a "No Internet" toast appears; no flag changes and no load
                // starts.
                if (ViewExtensions.isNetworkAvailable(linearLayout)) {
                    fragment.getClass();
                    // skipAppOpenAd is set before the rewardLoading check, so it is set on every
                    // call with network, even when a load is already pending.
                    AppFlags.skipAppOpenAd = true;
                    // Cleared here so RewardAdCallbacks kind 0 shows the ad once it loads.
                    fragment.isPro = false;
                    // rewardLoading stops a second load while one is pending;
                    // RewardAdCallbacks.onAdFailedToLoad sets it back to false.
                    if (!AppFlags.rewardLoading) {
                        AppFlags.rewardLoading = true;
                        if (AppFlags.isRefreshing) {
                        }
                        // A DelayedTask of kind 4 is posted to the main looper to run 12000 ms
                        // later, the same delay as the dialog's dismiss task below.
                        new Handler(Looper.getMainLooper()).postDelayed(new DelayedTask(fragment, 4), 12000L);
                        AdRequest.Builder requestBuilder = new AdRequest.Builder();
                        AdRequest adRequest = requestBuilder.build();
                        Context context = fragment.getContext();
                        if (context != null) {
                            View view = LayoutInflater.from(fragment.getContext()).inflate(R.layout.progress_dialog_view, (ViewGroup) null);
                            Intrinsics.checkNotNullExpressionValue(view, "inflate(...)");
                            // setCancelable(false) keeps back presses and outside touches from
                            // closing the dialog, so only dismiss calls such as the posted
                            // DismissDialogTask close it.
                            AlertDialog dialog = new AlertDialog.Builder(fragment.getContext()).setView(view).setCancelable(false).create();
                            fragment.exitDialog = dialog;
                            if (dialog != null) {
                                Window window = dialog.getWindow();
                                if (window != null) {
                                    // A transparent background, so only the inflated layout is
                                    // visible.
                                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                                }
                                // The loading dialog closes itself after 12 seconds at the latest.
                                if (!dialog.isShowing()) {
                                    new Handler(Looper.getMainLooper()).postDelayed(new DismissDialogTask(dialog, 0), 12000L);
                                    dialog.show();
                                }
                            }
                            // The request is made after the dialog is shown, and only when
                            // getContext returned a context.
                            RewardedAd.load(context, "irsybEv", adRequest, new RewardAdCallbacks(0, fragment));
                        }
                    }
                } else {
                    Toast.makeText(fragment.getContext(), "No Internet", Toast.LENGTH_LONG).show();
                }
                return Unit.INSTANCE;
            case 1:
                // Kind N, from 1 to 5, gives the first N of oneStar, twoStar, threeStar,
                // fourStar and fiveStar image R.drawable.ic_star_full and the rest
                // R.drawable.ic_star_empty. For example, kind 3 sets the first three stars. Only
                // kind 5 also sets starsRated to true.
                fragment.rewardUnlocked = true;
                fragment.starsRated = false;
                expandedCardBinding.oneStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.twoStar.setImageResource(R.drawable.ic_star_empty);
                expandedCardBinding.threeStar.setImageResource(R.drawable.ic_star_empty);
                expandedCardBinding.fourStar.setImageResource(R.drawable.ic_star_empty);
                expandedCardBinding.fiveStar.setImageResource(R.drawable.ic_star_empty);
                return Unit.INSTANCE;
            case 2:
                fragment.rewardUnlocked = true;
                fragment.starsRated = false;
                expandedCardBinding.oneStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.twoStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.threeStar.setImageResource(R.drawable.ic_star_empty);
                expandedCardBinding.fourStar.setImageResource(R.drawable.ic_star_empty);
                expandedCardBinding.fiveStar.setImageResource(R.drawable.ic_star_empty);
                return Unit.INSTANCE;
            case 3:
                fragment.rewardUnlocked = true;
                fragment.starsRated = false;
                expandedCardBinding.oneStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.twoStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.threeStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.fourStar.setImageResource(R.drawable.ic_star_empty);
                expandedCardBinding.fiveStar.setImageResource(R.drawable.ic_star_empty);
                return Unit.INSTANCE;
            case 4:
                fragment.rewardUnlocked = true;
                fragment.starsRated = false;
                expandedCardBinding.oneStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.twoStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.threeStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.fourStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.fiveStar.setImageResource(R.drawable.ic_star_empty);
                return Unit.INSTANCE;
            case 5:
                fragment.rewardUnlocked = true;
                fragment.starsRated = true;
                expandedCardBinding.oneStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.twoStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.threeStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.fourStar.setImageResource(R.drawable.ic_star_full);
                expandedCardBinding.fiveStar.setImageResource(R.drawable.ic_star_full);
                return Unit.INSTANCE;
            default:
                // Reads unlockReward from the SharedPreferences held in the prefs object's u
                // field, true when the key is missing. The action dialog is chosen only when that
                // value is false and k() returns true; every other case falls through to the
                // navigation below.
                AppPreferences prefsHolder = AppExtensionsKt.getPrefs(fragment);
                Intrinsics.checkNotNull(prefsHolder);
                if (!((SharedPreferences) prefsHolder.u).getBoolean("unlockReward", true)) {
                    AppPreferences prefsHolder2 = AppExtensionsKt.getPrefs(fragment);
                    Intrinsics.checkNotNull(prefsHolder2);
                    if (prefsHolder2.k()) {
                        Context context = fragment.getContext();
                        // With no context nothing is shown, yet the method still returns here
                        // without navigating.
                        if (context != null) {
                            // The dialog receives a kind-0 task for the same binding and fragment,
                            // which is the reward-load path of case 0.
                            AppExtensionsKt.showActionDialog(context, new RewardTask(expandedCardBinding, fragment));
                        }
                        return Unit.INSTANCE;
                    }
                }
                NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                Intrinsics.checkNotNull(destination);
                // checkNotNull throws when there is no current destination; from any destination
                // other than exitFragment nothing happens.
                if (destination.getId() == R.id.exitFragment) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.moreFragment);
                }
                return Unit.INSTANCE;
        }
    }
}
