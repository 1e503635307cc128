package app.main;

import android.content.SharedPreferences;
import android.util.Log;

import billing.PurchaseManager;

import com.example.iaplibrary.model.IapModel;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.StartFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import n0.u_2;

/**
 * taskId selects the action and target must match it: MainActivity, ExitFragment, SettingFragment,
 * StartFragment, or for default the object compared against.
 */
public final class MainActionFunction implements m5.l_2 {
    public final int taskId;
    public final Object target;

    public MainActionFunction(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object h(Object arg) {
        b5.l_2 unit = b5.l_2.a;
        switch (taskId) {
            case 0: {
                List list = (List) arg;
                int value = MainActivity.companionValue;
                CopyOnWriteArrayList productModels = PurchaseManager.productModels;
                Log.i("dasdasdasdasdasadasdsa", String.valueOf(productModels));

                for (IapModel model : (CopyOnWriteArrayList<IapModel>) productModels) {
                    if (n5.g_2.a(model.b(), "removead")) {
                        G1.c_2 product = model.a();
                        // String.valueOf on a missing product stores the text "null", not a null
                        // reference.
                        AppFlags.removeAdPrice = String.valueOf(product != null ? product.w : null);
                    }
                    if (n5.g_2.a(model.b(), "removeadnosale")) {
                        G1.c_2 product = model.a();
                        AppFlags.removeAdNoSalePrice = String.valueOf(product != null ? product.w : null);
                    }
                }

                // A null list leaves countIap and pu untouched; only a non-null list updates them.
                if (list != null) {
                    if (list.isEmpty()) {
                        SharedPreferences prefs = (SharedPreferences) AppExtensionsKt.getConfig((MainActivity) target).prefs;
                        // Consecutive empty results count up, for example 1, 2, 3 keep pu
                        // unchanged and the 4th sets it true.
                        int countIap = prefs.getInt("countIap", 0) + 1;
                        prefs.edit().putInt("countIap", countIap).apply();
                        if (((SharedPreferences) AppExtensionsKt.getConfig((MainActivity) target).prefs).getInt("countIap", 0) > 3) {
                            ((SharedPreferences) AppExtensionsKt.getConfig((MainActivity) target).prefs).edit().putBoolean("pu", true).apply();
                        }
                    } else {
                        ((SharedPreferences) AppExtensionsKt.getConfig((MainActivity) target).prefs).edit().putBoolean("pu", false).apply();
                        ((SharedPreferences) AppExtensionsKt.getConfig((MainActivity) target).prefs).edit().putInt("countIap", 0).apply();
                    }
                }
                return unit;
            }
            case 1: {
                ((ExitFragment) target).P().finish();
                // The throw below is unreachable but lets the branch end without a return value.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 2: {
                O5.d_2.i((SettingFragment) target).l();
                return unit;
            }
            case 3: {
                StartFragment fragment = (StartFragment) target;
                u_2 navController = O5.d_2.i(fragment).f();
                n5.g_2.b(navController);
                // Navigating only from startFragment keeps a repeated call from stacking a second
                // exit screen.
                if (navController.A == R.id.startFragment) {
                    O5.d_2.i(fragment).j(R.id.exitFragment);
                }
                return unit;
            }
            default: {
                // An argument identical to target prints as a marker, so a target that contains
                // itself never formats itself endlessly.
                return arg == (c5.d_2) target ? "(this Collection)" : String.valueOf(arg);
            }
        }
    }
}
