/*
 * Holds the main screen's views as final fields set once by the constructor; the static inflate
 * methods go through the data binding mapper, which builds the concrete binding for fragment_main.
 * This base has no rebind logic of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * Views of the main screen (fragment_main): the city pager, its six page dots, the map and
 * locations buttons and the themed panels. PagerBinding passes them in this order.
 */
public abstract class MainFragmentBinding extends ViewDataBinding {

    public static final int initMarker = 0;
    public final ImageView backgroundImage;
    public final ImageView ivMap;
    public final ImageView ivMore;
    public final RelativeLayout primaryPanel;
    public final ImageView tabFive;
    public final ImageView tabFour;
    public final ImageView tabOne;
    public final ImageView tabSix;
    public final ImageView tabThree;
    public final ImageView tabTwo;
    public final View secondaryPanel;
    public final ViewPager2 viewPager;

    /**
     * Positional: the six tab images are taken as tabFive, tabFour, tabOne, tabSix, tabThree,
     * tabTwo, not in page order, and all are ImageView, so an argument out of place still compiles
     * but fills the wrong field.
     */
    public MainFragmentBinding(View root, ImageView backgroundImage, ImageView ivMap, ImageView ivMore,
            RelativeLayout primaryPanel, ImageView tabFive, ImageView tabFour, ImageView tabOne,
            ImageView tabSix, ImageView tabThree, ImageView tabTwo, View secondaryPanel, ViewPager2 viewPager) {
        // No binding component and no observed fields.
        super((Object) null, root, 0);
        this.backgroundImage = backgroundImage;
        this.ivMap = ivMap;
        this.ivMore = ivMore;
        this.primaryPanel = primaryPanel;
        this.tabFive = tabFive;
        this.tabFour = tabFour;
        this.tabOne = tabOne;
        this.tabSix = tabSix;
        this.tabThree = tabThree;
        this.tabTwo = tabTwo;
        this.secondaryPanel = secondaryPanel;
        this.viewPager = viewPager;
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // attachToRoot true adds the screen to root; the other overload inflates it detached.
        return inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, null);
    }

    public static MainFragmentBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_main, null, false, null);
    }
}
