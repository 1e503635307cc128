/*
 * Callback for a forecast page, where kind selects what runs against the owning ForecastFragment.
 * Kinds 0, 11, 14 to 19, 24, 25 and any unlisted value only call updateWeatherUi; kinds 1 and 3 to
 * 13 except 11 hand a new loader of kind 20 to 23 to runAfterLocationCheck, and those kinds open
 * the day, hours or map screen. Kind 2 is a reload: it fetches the saved city of the visible page
 * through the view model, or asks for location permission on page 0, and passes a refreshing
 * loader as the completion callback. Kinds 26 and 27 instead build and return a data binding or an
 * activity-scoped LocationViewModel.
 */
package app.ui.callbacks;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavDestination;
import androidx.navigation.fragment.NavHostFragment;
import standin.databinding.DataBindingUtilMapper;

import app.binding.DetailBindingBase;
import app.tasks.LocationViewModel;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import weather.City;

import java.util.ArrayList;

public final class PageLoader implements Function0 {
    /**
     * Values 0 to 27 have their own branch; anything else falls to the default and only refreshes
     * the weather UI.
     */
    public final int kind;
    public final ForecastFragment owner;

    public PageLoader(ForecastFragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ForecastFragment owner = this.owner;
        switch (this.kind) {
            case 0:
                owner.updateWeatherUi();
                return unit;
            case 1:
                owner.getClass();
                // Whether and when the kind-20 loader runs, and so whether the day view opens, is
                // left to runAfterLocationCheck.
                owner.runAfterLocationCheck(new PageLoader(owner, 20));
                return unit;
            case 2:
                TextView textView = owner.getBinding().btnTry;
                Intrinsics.checkNotNullExpressionValue(textView, "btnTry");
                ViewExtensions.hide(textView);
                ImageView imageView = owner.getBinding().ivBg;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivBg");
                // The retry button is hidden on both paths. With no network only updateWeatherUi
                // runs; the loading texts and progress bar are not shown.
                if (ViewExtensions.isNetworkAvailable(imageView)) {
                    owner.getBinding().locationText.setText(owner.getString(R.string.loading_title));
                    owner.getBinding().descriptionText.setText(owner.getString(R.string.loading_message));
                    ProgressBar progressBar = owner.getBinding().progressBar;
                    Intrinsics.checkNotNullExpressionValue(progressBar, "progressBar");
                    ViewExtensions.show(progressBar);
                    ArrayList locations = AppExtensionsKt.getSavedLocations(owner.getContext());
                    // Only the page that is currently shown reloads its city.
                    int page = owner.pagePosition;
                    // Every check compares pagePosition to AppFlags.selectedIndex and to a
                    // distinct constant, so at most one branch runs. Page 0 reads no saved city
                    // and calls requestLocationPermission instead.
                    if (page == AppFlags.selectedIndex && page == 0) {
                        owner.requestLocationPermission();
                    }
                    int page2 = owner.pagePosition;
                    // Page N, from 1 to 5, loads the saved city at index N only if the list has
                    // more than N entries. For example, page 2 selected with three saved cities
                    // passes locations.get(2) to loadThirdCity, while with two saved cities no
                    // load starts.
                    if (page2 == AppFlags.selectedIndex && page2 == 1 && locations.size() > 1) {
                        City location = (City) locations.get(1);
                        // The completion loaders use kinds 14, 15, 16, 18 and 19, each of which
                        // only calls updateWeatherUi.
                        owner.getViewModel().loadSecondCity(location.getLatitude(), location.getLongitude(), new PageLoader(owner, 14));
                    }
                    int page3 = owner.pagePosition;
                    if (page3 == AppFlags.selectedIndex && page3 == 2 && locations.size() > 2) {
                        City location2 = (City) locations.get(2);
                        owner.getViewModel().loadThirdCity(location2.getLatitude(), location2.getLongitude(), new PageLoader(owner, 15));
                    }
                    int page4 = owner.pagePosition;
                    if (page4 == AppFlags.selectedIndex && page4 == 3 && locations.size() > 3) {
                        City location3 = (City) locations.get(3);
                        owner.getViewModel().loadFourthCity(location3.getLatitude(), location3.getLongitude(), new PageLoader(owner, 16));
                    }
                    int page5 = owner.pagePosition;
                    if (page5 == AppFlags.selectedIndex && page5 == 4 && locations.size() > 4) {
                        City location4 = (City) locations.get(4);
                        owner.getViewModel().loadFifthCity(location4.getLatitude(), location4.getLongitude(), new PageLoader(owner, 18));
                    }
                    int page6 = owner.pagePosition;
                    if (page6 == AppFlags.selectedIndex && page6 == 5 && locations.size() > 5) {
                        City location5 = (City) locations.get(5);
                        owner.getViewModel().loadSixthCity(location5.getLatitude(), location5.getLongitude(), new PageLoader(owner, 19));
                    }
                } else {
                    owner.updateWeatherUi();
                }
                return unit;
            case 3:
                owner.runAfterLocationCheck(new PageLoader(owner, 23));
                return unit;
            case 4:
                owner.getClass();
                owner.runAfterLocationCheck(new PageLoader(owner, 22));
                return unit;
            case 5:
                owner.getClass();
                owner.runAfterLocationCheck(new PageLoader(owner, 20));
                return unit;
            case 6:
                owner.getClass();
                owner.runAfterLocationCheck(new PageLoader(owner, 22));
                return unit;
            case 7:
                owner.getClass();
                owner.runAfterLocationCheck(new PageLoader(owner, 20));
                return unit;
            case 8:
                owner.runAfterLocationCheck(new PageLoader(owner, 21));
                return unit;
            case 9:
                owner.getClass();
                owner.runAfterLocationCheck(new PageLoader(owner, 20));
                return unit;
            case 10:
                owner.getClass();
                owner.runAfterLocationCheck(new PageLoader(owner, 22));
                return unit;
            case 11:
                owner.updateWeatherUi();
                return unit;
            case 12:
                owner.getClass();
                owner.runAfterLocationCheck(new PageLoader(owner, 20));
                return unit;
            case 13:
                owner.getClass();
                owner.runAfterLocationCheck(new PageLoader(owner, 22));
                return unit;
            case 14:
                owner.updateWeatherUi();
                return unit;
            case 15:
                owner.updateWeatherUi();
                return unit;
            case 16:
                owner.updateWeatherUi();
                return unit;
            case 17:
                owner.updateWeatherUi();
                return unit;
            case 18:
                owner.updateWeatherUi();
                return unit;
            case 19:
                owner.updateWeatherUi();
                return unit;
            case 20:
                // Kinds 20 to 23 navigate only when the current destination id is
                // R.id.mainFragment. From any other destination they do nothing. Kinds 21 and 23
                // lead to the same target.
                NavDestination destination = NavHostFragment.findNavController(owner).getCurrentDestination();
                // checkNotNull throws when the controller has no current destination, so kinds 20
                // to 23 need a navigation graph already set on the NavController.
                Intrinsics.checkNotNull(destination);
                if (destination.getId() == R.id.mainFragment) {
                    NavHostFragment.findNavController(owner).navigate(R.id.action_mainFragment_to_viewDayFragment);
                }
                return unit;
            case 21:
                NavDestination destination2 = NavHostFragment.findNavController(owner).getCurrentDestination();
                Intrinsics.checkNotNull(destination2);
                if (destination2.getId() == R.id.mainFragment) {
                    NavHostFragment.findNavController(owner).navigate(R.id.action_mainFragment_to_mapFragment);
                }
                return unit;
            case 22:
                NavDestination destination3 = NavHostFragment.findNavController(owner).getCurrentDestination();
                Intrinsics.checkNotNull(destination3);
                if (destination3.getId() == R.id.mainFragment) {
                    NavHostFragment.findNavController(owner).navigate(R.id.action_mainFragment_to_viewHoursFragment);
                }
                return unit;
            case 23:
                NavDestination destination4 = NavHostFragment.findNavController(owner).getCurrentDestination();
                Intrinsics.checkNotNull(destination4);
                if (destination4.getId() == R.id.mainFragment) {
                    NavHostFragment.findNavController(owner).navigate(R.id.action_mainFragment_to_mapFragment);
                }
                return unit;
            case 24:
                owner.updateWeatherUi();
                return unit;
            case 25:
                owner.updateWeatherUi();
                return unit;
            case 26:
                LayoutInflater inflater = owner.getLayoutInflater();
                int layoutVersion = DetailBindingBase.layoutVersion;
                DataBinderMapperImpl dataBinderMapperImpl = DataBindingUtilMapper.sMapper();
                // Inflates R.layout.fragment_home with no parent, not attached, through
                // DataBindingUtil and returns the binding cast to DetailBindingBase; the cast
                // throws if that layout's binding has another type.
                return (DetailBindingBase) DataBindingUtil.inflate(inflater, R.layout.fragment_home, null, false, null);
            case 27:
                // ViewModelProvider is keyed to the host activity, so each fragment of that
                // activity gets the same LocationViewModel instance; requireActivity throws
                // IllegalStateException if the fragment is not attached.
                return new ViewModelProvider(owner.requireActivity()).get(LocationViewModel.class);
            default:
                owner.updateWeatherUi();
                return unit;
        }
    }
}
