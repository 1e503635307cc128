/*
 * Runs the exit screen's callbacks as one Function0 whose branch is fixed by an integer given at
 * construction. The branches inflate the exit layout, route to the search, more or history
 * screens, pop the back stack, or run the rate-the-app flow. Several ids only wrap another id and
 * hand the new instance to the fragment's exitWithCallback, so the wrapped branch runs whenever
 * that method invokes it. Each navigating branch first checks that the controller still sits on
 * the exit destination.
 */
package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import app.binding.ExpandedCardBinding;
import kotlin.jvm.internal.Intrinsics;
import com.velmelix.weather.iweather.weatheriphone.extension.AppPreferences;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import standin.databinding.DataBindingUtilMapper;

/**
 * Actions for ExitFragment chosen by actionId. Case 0 returns the inflated ExpandedCardBinding,
 * and every other case returns Unit. Cases 3, 8 and 9 defer to exitWithCallback with runners
 * 6, 5 and 4, which pop the back stack or open the history screen.
 */
public final class ExitDialogAction implements Function0 {
    /**
     * Chooses the branch in invoke. Ids 0 to 10 have their own cases, and any other value takes
     * the default, which behaves like 10.
     */
    public final int actionId;
    public final ExitFragment fragment;

    public ExitDialogAction(ExitFragment fragment, int actionId) {
        this.actionId = actionId;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        String packageName = null;
        Unit unit = Unit.INSTANCE;
        ExitFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                LayoutInflater inflater = fragment.getLayoutInflater();
                int i = ExpandedCardBinding.noIdValue;
                DataBinderMapperImpl dataBindingComponent = DataBindingUtilMapper.sMapper();
                // Inflates R.layout.fragment_exit with no parent and without attaching it, so
                // whoever receives the binding must place its root. The cast throws
                // ClassCastException if the layout's generated binding is another type.
                ExpandedCardBinding binding = (ExpandedCardBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_exit, null, false, null);
                return binding;
            case 1:
                AppPreferences prefs = AppExtensionsKt.wrapFragmentContext(fragment);
                Intrinsics.checkNotNull(prefs);
                // When k() is true, the search screen opens later, when exitWithCallback runs
                // action 7. Otherwise the more screen opens at once, with the same destination
                // guard as cases 7 and 10.
                if (prefs.k()) {
                    fragment.exitWithCallback(new ExitDialogAction(fragment, 7));
                } else {
                    NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                    Intrinsics.checkNotNull(destination);
                    // Navigates only while the exit screen is still current, so a callback that
                    // arrives after the user already left does nothing instead of navigating from
                    // some other screen.
                    if (destination.getId() == R.id.exitFragment) {
                        NavHostFragment.findNavController(fragment).navigate(R.id.moreFragment);
                    }
                }
                return unit;
            case 2:
                FragmentActivity host = fragment.getActivity();
                if (host != null) {
                    if (fragment.rewardUnlocked) {
                        // Written before starsRated is checked, so both outcomes of a rating
                        // attempt leave "rateApp" set to true.
                        AppExtensionsKt.wrapAppContext(host).u.edit().putBoolean("rateApp", true).apply();
                        if (fragment.starsRated) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("market://details?id=");
                            Context context = fragment.getActivity();
                            Uri parsedUri = Uri.parse(sb.append(context != null ? context.getPackageName() : null).toString());
                            Intent intent = new Intent(Intent.ACTION_VIEW, parsedUri);
                            // NO_HISTORY keeps the store screen out of the back stack, and
                            // MULTIPLE_TASK with NEW_DOCUMENT opens it in a task of its own, apart
                            // from this app's task.
                            intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK
                                    | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            try {
                                fragment.startActivity(intent);
                            } catch (ActivityNotFoundException notFound) {
                                Context context2;
                                // Only ActivityNotFoundException is caught. When no app handles
                                // the market scheme, the same package is opened through the web
                                // store address instead.
                                Intent fallback = new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + ((context2 = fragment.getActivity()) != null ? context2.getPackageName() : packageName)));
                                fragment.startActivity(fallback);
                            }
                            // The toast and the finish come after a store intent was started, so
                            // the app closes behind the store screen.
                            Toast.makeText(host, host.getString(R.string.thank_you), Toast.LENGTH_LONG).show();
                            host.finish();
                        } else {
                            Toast.makeText(host, host.getString(R.string.you_have_not_rated_us_yet), Toast.LENGTH_LONG).show();
                            // ActivityTask with id 0 runs 400 ms later on the looper of the
                            // calling thread, because the no-argument Handler binds to that
                            // thread.
                            new Handler().postDelayed(new ActivityTask(host, 0), 400L);
                        }
                    } else {
                        // Without rewardUnlocked, only this toast appears and no preference is
                        // written.
                        Toast.makeText(host, host.getString(R.string.close_more), Toast.LENGTH_LONG).show();
                    }
                }
                return unit;
            case 3:
                fragment.exitWithCallback(new ExitDialogAction(fragment, 6));
                return unit;
            case 4:
                NavDestination destination2 = NavHostFragment.findNavController(fragment).getCurrentDestination();
                Intrinsics.checkNotNull(destination2);
                if (destination2.getId() == R.id.exitFragment) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.historyFragment);
                }
                return unit;
            case 5:
                NavHostFragment.findNavController(fragment).popBackStack();
                return unit;
            case 6:
                NavHostFragment.findNavController(fragment).popBackStack();
                return unit;
            case 7:
                NavDestination destination3 = NavHostFragment.findNavController(fragment).getCurrentDestination();
                Intrinsics.checkNotNull(destination3);
                if (destination3.getId() == R.id.exitFragment) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.searchFragment);
                }
                return unit;
            case 8:
                fragment.exitWithCallback(new ExitDialogAction(fragment, 5));
                return unit;
            case 9:
                fragment.exitWithCallback(new ExitDialogAction(fragment, 4));
                return unit;
            case 10:
                NavDestination destination4 = NavHostFragment.findNavController(fragment).getCurrentDestination();
                Intrinsics.checkNotNull(destination4);
                if (destination4.getId() == R.id.exitFragment) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.moreFragment);
                }
                return unit;
            default:
                NavDestination destination5 = NavHostFragment.findNavController(fragment).getCurrentDestination();
                Intrinsics.checkNotNull(destination5);
                if (destination5.getId() == R.id.exitFragment) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.moreFragment);
                }
                return unit;
        }
    }
}
