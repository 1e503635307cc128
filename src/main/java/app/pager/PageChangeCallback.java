package app.pager;

import androidx.viewpager2.widget.ViewPager2;

import app.work.DispatchRunnable;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;

/**
 * The main pager's page listener (ActionRunnable kind 1 registers it). The page that comes into
 * view becomes AppFlags.selectedIndex, the page that loads and renders its forecast, and the tab
 * dots are redrawn for it.
 */
public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final MainFragment fragment;
    public final int kind;

    public PageChangeCallback(MainFragment fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onPageSelected(int position) {
        AppFlags.selectedIndex = position;
        if (fragment.getContext() != null) {
            new DispatchRunnable(fragment, 12, AppExtensionsKt.getSavedLocations(fragment.getContext())).run();
        }
    }
}
