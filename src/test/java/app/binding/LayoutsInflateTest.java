package app.binding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.NavInflater;
import androidx.navigation.NavigatorProvider;
import androidx.navigation.fragment.FragmentNavigator;

import com.velmelix.weather.iweather.weatheriphone.R;

import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import rows.RowBinding;

@RunWith(RobolectricTestRunner.class)
public class LayoutsInflateTest {

    private final Context context =
            new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Weather);

    private ViewDataBinding inflate(int layout) {
        LayoutInflater inflater = LayoutInflater.from(context).cloneInContext(context);
        // Outside an activity a FragmentContainerView may not name its fragment, so the nav host
        // of activity_main is built bare, keeping its id.
        inflater.setFactory2(new LayoutInflater.Factory2() {
            @Override
            public View onCreateView(View parent, String name, Context ctx, AttributeSet attrs) {
                if (!FragmentContainerView.class.getName().equals(name)) {
                    return null;
                }
                View view = new FragmentContainerView(ctx);
                view.setId(attrs.getAttributeResourceValue("http://schemas.android.com/apk/res/android", "id", 0));
                return view;
            }

            @Override
            public View onCreateView(String name, Context ctx, AttributeSet attrs) {
                return onCreateView(null, name, ctx, attrs);
            }
        });
        return DataBindingUtil.inflate(inflater, layout, new FrameLayout(context), false);
    }

    private <T extends ViewDataBinding> void check(int layout, Class<T> type, Function<T, Object> boundView) {
        ViewDataBinding binding = inflate(layout);
        assertSame(type, binding.getClass());
        assertNotNull(boundView.apply(type.cast(binding)));
    }

    @Test
    public void everyDataBindingLayoutInflatesIntoItsBinding() {
        check(R.layout.activity_main, DetailPanelBindingImpl.class, b -> b.getRoot().findViewById(R.id.navHostFragment));
        check(R.layout.dialog_permession, TextTripleBindingImpl.class, b -> b.detailText);
        check(R.layout.dialog_tab_start, RecyclerBindingImpl.class, b -> b.recyclerList);
        check(R.layout.dialog_temp_unit, DualIconBindingImpl.class, b -> b.secondaryContainer);
        check(R.layout.dialog_unit_perssure, MultiIconGridBindingImpl.class, b -> b.iconFive);
        check(R.layout.dialog_unit_wind, QuadIconBindingImpl.class, b -> b.containerFour);
        check(R.layout.dialog_yes, CounterBindingImpl.class, b -> b.valueText);
        check(R.layout.fragment_exit, WeatherItemBinding.class, b -> b.statusLayout);
        check(R.layout.fragment_home, WeatherDetailBinding.class, b -> b.contentBinding.windArrow);
        check(R.layout.fragment_location, SearchBinding.class, b -> b.searchInput);
        check(R.layout.fragment_main, PagerBinding.class, b -> b.tabSix);
        check(R.layout.fragment_map, WebBinding.class, b -> b.webView);
        check(R.layout.fragment_remove_ad, ScrollTextBinding.class, b -> b.btnBuy);
        check(R.layout.fragment_setting, SettingBinding.class, b -> b.switchTimeFormat);
        check(R.layout.fragment_start, StartBinding.class, b -> b.btnNext);
        check(R.layout.fragment_view_day, ViewDayBinding.class, b -> b.rvForecast);
        check(R.layout.fragment_view_hours, ViewHoursBinding.class, b -> b.ivWeatherIcon);
        check(R.layout.item_detail_day, DailyItemBinding.class, b -> b.rootWindy);
        check(R.layout.item_detail_hours, HourlyItemBinding.class, b -> b.tvFeelsLike);
        check(R.layout.item_location, ProfileItemBindingImpl.class, b -> b.roundedAvatar);
        check(R.layout.item_search, ChatRowBindingImpl.class, b -> b.leftDivider);
        check(R.layout.item_tab_start, CardHeaderBindingImpl.class, b -> b.bottomDivider);
        check(R.layout.progress_dialog_view, ListFooterBindingImpl.class, b -> b.rootLayout);
    }

    @Test
    public void forecastPageBindsEveryView() {
        WeatherDetailBinding page = (WeatherDetailBinding) inflate(R.layout.fragment_home);
        assertNotNull(page.viewSun);
        assertNotNull(page.uvSeekBar);
        assertNotNull(page.hourlyRecycler);
        assertNotNull(page.adviceText);
        assertNotNull(page.layoutVisition);
        assertNotNull(page.contentBinding.labelThree);
        assertEquals(R.id.btnTry, page.btnTry.getId());
    }

    @Test
    public void plainLayoutsHoldTheViewsTheCodeLooksUp() {
        ViewGroup parent = new FrameLayout(context);
        assertNotNull(RowBinding.inflate(LayoutInflater.from(context), parent, false).temperature);
        int[][] layoutAndId = {
                {2131492919, 2131297089}, {2131492938, 2131297107}, {R.layout.fragment_widget, 2131297108},
                {R.layout.widget_layout_shortcut, R.id.Ln}, {R.layout.widget_layout_shortcut2, R.id.hourTitle5},
                {R.layout.widget_layout_shortcut3, R.id.weatherTemperature2}, {R.layout.widget_layout_shortcut4, R.id.dateTime},
                {R.layout.notification_hourly, 2131297040}};
        for (int[] pair : layoutAndId) {
            View root = LayoutInflater.from(context).inflate(pair[0], parent, false);
            assertNotNull(root.getResources().getResourceName(pair[1]), root.findViewById(pair[1]));
        }
    }

    @Test
    public void pinnedIdsKeepTheNumbersTheCodeUses() {
        assertEquals(2131296618, R.id.layoutAds);
        assertEquals(2131296450, androidx.databinding.library.R.id.dataBinding);
        assertEquals(2131296877, R.id.tls_custom);
        assertEquals(2131297121, R.id.webviewWindy);
        assertEquals(2131492892, R.layout.activity_main);
        assertEquals(2131493028, R.layout.progress_dialog_view);
        assertEquals(2131886379, R.string.pressure_unit);
        assertEquals(2131886449, R.string.wind_speed_unit);
        assertEquals(2131034170, R.color.colorWeatherLabelNight);
        assertEquals(2131165324, R.drawable.raining_small);
        assertEquals(2131165531, R.drawable.ic_star_full);
    }

    @Test
    public void navigationGraphStartsAtTheStartScreen() {
        NavigatorProvider provider = new NavigatorProvider();
        provider.addNavigator(new NavGraphNavigator(provider));
        provider.addNavigator(new FragmentNavigator(context, null, 0));
        NavGraph graph = new NavInflater(context, provider).inflate(R.xml.nav_graph);
        assertEquals(R.id.startFragment, graph.getStartDestination());
        NavDestination settings = graph.findNode(2131296877);
        assertEquals("com.velmelix.weather.iweather.weatheriphone.ui.SettingFragment",
                ((FragmentNavigator.Destination) settings).getClassName());
        assertEquals(2131296662, graph.findNode(2131296666).getAction(2131296324).getDestinationId());
    }
}
