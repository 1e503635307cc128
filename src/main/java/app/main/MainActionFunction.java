/*
 * Runs one of several callbacks chosen by taskId, each with its own target type. Task 0 handles a
 * purchase list: it copies two product prices into AppFlags and keeps a countIap counter and a pu
 * flag in preferences. Task 1 finishes the activity from ExitFragment and ends the process. Task 2
 * pops the SettingFragment back stack. Task 3 opens the exit screen from the start screen. Any
 * other id formats one element for a collection's string form.
 */
package app.main;

import android.content.SharedPreferences;
import android.util.Log;

import billing.PurchaseManager;

import com.example.iaplibrary.model.IapModel;
import com.example.iaplibrary.model.ProductPrice;
import com.velmelix.weather.iweather.weatheriphone.MainActivity;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.StartFragment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;

import kotlin.Unit;
import kotlin.collections.AbstractCollection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MainActionFunction implements Function1 {
    /**
     * Must agree with the type of target: 0 needs MainActivity, 1 ExitFragment, 2 SettingFragment,
     * 3 StartFragment, and any other value an AbstractCollection.
     */
    public final int taskId;
    public final Object target;

    public MainActionFunction(Object target, int taskId) {
        this.taskId = taskId;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (taskId) {
            case 0: {
                List list = (List) arg;
                int value = MainActivity.companionValue;
                CopyOnWriteArrayList productModels = PurchaseManager.INSTANCE.getListProductModel();
                Log.i("dasdasdasdasdasadasdsa", String.valueOf(productModels));

                // Scans every model without stopping, so if a product id appears twice, the last
                // match wins. Null details store the text "null".
                for (IapModel model : (CopyOnWriteArrayList<IapModel>) productModels) {
                    if (Intrinsics.areEqual(model.getProductId(), "removead")) {
                        ProductPrice product = model.getProductDetails();
                        AppFlags.removeAdPrice = String.valueOf(product != null ? product.w : null);
                    }
                    if (Intrinsics.areEqual(model.getProductId(), "removeadnosale")) {
                        ProductPrice product = model.getProductDetails();
                        AppFlags.removeAdNoSalePrice = String.valueOf(product != null ? product.w : null);
                    }
                }

                // A null list leaves preferences untouched.
                if (list != null) {
                    // An empty list adds one to countIap. For example, starting at 3, this stores
                    // 4, the re-read value 4 is above 3, and pu becomes true; starting at 2, it
                    // stores 3 and pu stays as it was. A non-empty list sets pu to false and
                    // countIap to 0.
                    if (list.isEmpty()) {
                        SharedPreferences prefs = (SharedPreferences) AppExtensionsKt.wrapAppContext((MainActivity) target).u;
                        int countIap = prefs.getInt("countIap", 0) + 1;
                        prefs.edit().putInt("countIap", countIap).apply();
                        // apply() updates the in-memory preferences before returning, so this
                        // re-read sees the count just written.
                        if (((SharedPreferences) AppExtensionsKt.wrapAppContext((MainActivity) target).u).getInt("countIap", 0) > 3) {
                            ((SharedPreferences) AppExtensionsKt.wrapAppContext((MainActivity) target).u).edit().putBoolean("pu", true).apply();
                        }
                    } else {
                        ((SharedPreferences) AppExtensionsKt.wrapAppContext((MainActivity) target).u).edit().putBoolean("pu", false).apply();
                        ((SharedPreferences) AppExtensionsKt.wrapAppContext((MainActivity) target).u).edit().putInt("countIap", 0).apply();
                    }
                }
                return unit;
            }
            case 1: {
                ((ExitFragment) target).requireActivity().finish();
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 2: {
                NavHostFragment.findNavController((SettingFragment) target).popBackStack();
                return unit;
            }
            case 3: {
                StartFragment fragment = (StartFragment) target;
                NavDestination destination = NavHostFragment.findNavController(fragment).getCurrentDestination();
                // Throws if the nav controller has no current destination.
                Intrinsics.checkNotNull(destination);
                // Navigates only while startFragment is current, so a repeated call does not push
                // the exit screen again once it is shown.
                if (destination.getId() == R.id.startFragment) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.exitFragment);
                }
                return unit;
            }
            default: {
                // Uses an identity check rather than equals, so only the collection itself prints
                // as the placeholder. This keeps a collection that contains itself from recursing.
                return arg == (AbstractCollection) target ? "(this Collection)" : String.valueOf(arg);
            }
        }
    }
}
