package app.ui.callbacks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.widget.Toast;

import androidx.databinding.DataBinderMapperImpl;

import app.binding.ExpandedCardBinding;
import checks.NullChecks;
import com.google.android.gms.internal.measurement.J1_2;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import functions.NoArgFunction;
import host.HostActivity;
import navgraph.GraphDestination;
import navigation.NavigationHelper;
import unit.UnitValue;

/**
 * Actions for ExitFragment chosen by actionId. Case 0 returns the inflated ExpandedCardBinding,
 * and every other case returns UnitValue. Cases 3, 8 and 9 defer to exitWithCallback with runners
 * 6, 5 and 4, which pop the back stack or open the history screen.
 */
public final class ExitDialogAction implements NoArgFunction {
    public final int actionId;
    public final ExitFragment fragment;

    public ExitDialogAction(ExitFragment fragment, int i) {
        this.actionId = i;
        this.fragment = fragment;
    }

    @Override
    public final Object run() {
        String packageName = null;
        UnitValue unit = UnitValue.INSTANCE;
        ExitFragment fragment = this.fragment;
        switch (this.actionId) {
            case 0:
                LayoutInflater inflater = fragment.o();
                int i = ExpandedCardBinding.noIdValue;
                DataBinderMapperImpl dataBindingComponent = androidx.databinding.b_2.a;
                // Inflated with a null parent and attachToRoot false, so whoever receives the
                // binding must attach its root.
                ExpandedCardBinding binding = (ExpandedCardBinding) androidx.databinding.e_2.C(inflater, R.layout.fragment_exit, null, false, null);
                return binding;
            case 1:
                J1_2 prefs = AppExtensionsKt.getFragmentConfig(fragment);
                NullChecks.checkNotNull(prefs);
                // Either branch leads away from exitFragment. One passes runner 7 to
                // exitWithCallback, and that runner later opens search. The other opens the more
                // screen directly.
                if (prefs.k()) {
                    fragment.exitWithCallback(new ExitDialogAction(fragment, 7));
                } else {
                    GraphDestination destination = NavigationHelper.findNavController(fragment).getCurrentDestination();
                    NullChecks.checkNotNull(destination);
                    // Navigation happens only while exitFragment is still current, so a repeated
                    // call after leaving it does nothing instead of navigating from another
                    // destination.
                    if (destination.id == R.id.exitFragment) {
                        NavigationHelper.findNavController(fragment).navigate(R.id.moreFragment);
                    }
                }
                return unit;
            case 2:
                HostActivity host = fragment.l();
                // Nothing happens when no host activity is available.
                if (host != null) {
                    if (fragment.rewardUnlocked) {
                        ((SharedPreferences) AppExtensionsKt.getConfig(host).u).edit().putBoolean("rateApp", true).apply();
                        if (fragment.starsRated) {
                            StringBuilder sb = new StringBuilder();
                            sb.append("market://details?id=");
                            Context context = fragment.l();
                            Uri parsedUri = Uri.parse(sb.append(context != null ? context.getPackageName() : null).toString());
                            Intent intent = new Intent("android.intent.action.VIEW", parsedUri);
                            intent.addFlags(1208483840);
                            try {
                                fragment.V(intent);
                            } catch (ActivityNotFoundException notFound) {
                                Context context2;
                                Intent fallback = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + ((context2 = fragment.l()) != null ? context2.getPackageName() : packageName)));
                                fragment.V(fallback);
                            }
                            // The toast and finish run after either store attempt, so the host
                            // closes whichever app opened the page.
                            Toast.makeText(host, host.getString(R.string.thank_you), 1).show();
                            host.finish();
                        } else {
                            Toast.makeText(host, host.getString(R.string.you_have_not_rated_us_yet), 1).show();
                            // The no-argument Handler binds to the current thread's looper, and
                            // ActivityTask(host, 0) runs on it after 400 ms.
                            new Handler().postDelayed(new ActivityTask(host, 0), 400L);
                        }
                    } else {
                        Toast.makeText(host, host.getString(R.string.close_more), 1).show();
                    }
                }
                return unit;
            case 3:
                fragment.exitWithCallback(new ExitDialogAction(fragment, 6));
                return unit;
            case 4:
                GraphDestination destination2 = NavigationHelper.findNavController(fragment).getCurrentDestination();
                NullChecks.checkNotNull(destination2);
                if (destination2.id == R.id.exitFragment) {
                    NavigationHelper.findNavController(fragment).navigate(R.id.historyFragment);
                }
                return unit;
            case 5:
                NavigationHelper.findNavController(fragment).popBackStack();
                return unit;
            case 6:
                NavigationHelper.findNavController(fragment).popBackStack();
                return unit;
            case 7:
                GraphDestination destination3 = NavigationHelper.findNavController(fragment).getCurrentDestination();
                NullChecks.checkNotNull(destination3);
                if (destination3.id == R.id.exitFragment) {
                    NavigationHelper.findNavController(fragment).navigate(R.id.searchFragment);
                }
                return unit;
            case 8:
                fragment.exitWithCallback(new ExitDialogAction(fragment, 5));
                return unit;
            case 9:
                fragment.exitWithCallback(new ExitDialogAction(fragment, 4));
                return unit;
            case 10:
                // Case 10 and default do the same as the else branch of case 1: open more, but
                // only while exitFragment is current.
                GraphDestination destination4 = NavigationHelper.findNavController(fragment).getCurrentDestination();
                NullChecks.checkNotNull(destination4);
                if (destination4.id == R.id.exitFragment) {
                    NavigationHelper.findNavController(fragment).navigate(R.id.moreFragment);
                }
                return unit;
            default:
                GraphDestination destination5 = NavigationHelper.findNavController(fragment).getCurrentDestination();
                NullChecks.checkNotNull(destination5);
                if (destination5.id == R.id.exitFragment) {
                    NavigationHelper.findNavController(fragment).navigate(R.id.moreFragment);
                }
                return unit;
        }
    }
}
