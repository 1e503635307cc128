package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelix.weather.iweather.weatheriphone.customview.SunPathView;
import com.velmelix.weather.iweather.weatheriphone.extension.ColorSeekBar;
import com.velmelix.weather.iweather.weatheriphone.extension.InterceptingNestedScrollView;
import com.velmelix.weather.iweather.weatheriphone.extension.InterceptingRecyclerView;

import androidx.viewbinding.ViewBindings;
import viewbinding.IncludedLayoutBinding;

/**
 * Binding for the detail layout. Slot 2 is an included layout with its own required children;
 * every other slot is cast straight into DetailBindingBase's positional constructor.
 */
public final class WeatherDetailBinding extends DetailBindingBase
{

    /**
     * Slots 0 and 1 have no entry; they are the root FrameLayout and a LinearLayout found without
     * an id.
     */
    public static final SparseIntArray sViewsWithIds;
    public final FrameLayout rootLayout;
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (dirtyFlags != (long) 0)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings()
    {
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    // View ids mapped to their binding slots
    static 
    {
        (sViewsWithIds = new SparseIntArray()).put(2131296640, 2);
        sViewsWithIds.put(2131296582, 3);
        sViewsWithIds.put(2131297105, 4);
        sViewsWithIds.put(2131297107, 5);
        sViewsWithIds.put(2131297002, 6);
        sViewsWithIds.put(2131297033, 7);
        sViewsWithIds.put(2131296740, 8);
        sViewsWithIds.put(2131297098, 9);
        sViewsWithIds.put(2131296592, 10);
        sViewsWithIds.put(2131297001, 11);
        sViewsWithIds.put(2131297032, 12);
        sViewsWithIds.put(2131296992, 13);
        sViewsWithIds.put(2131297029, 14);
        sViewsWithIds.put(2131296625, 15);
        sViewsWithIds.put(2131297007, 16);
        sViewsWithIds.put(2131297099, 17);
        sViewsWithIds.put(2131296800, 18);
        sViewsWithIds.put(2131296846, 19);
        sViewsWithIds.put(2131296622, 20);
        sViewsWithIds.put(2131296845, 21);
        sViewsWithIds.put(2131297125, 22);
        sViewsWithIds.put(2131297063, 23);
        sViewsWithIds.put(2131297006, 24);
        sViewsWithIds.put(2131297121, 25);
        sViewsWithIds.put(2131297126, 26);
        sViewsWithIds.put(2131296641, 27);
        sViewsWithIds.put(2131296624, 28);
        sViewsWithIds.put(2131296589, 29);
        sViewsWithIds.put(2131296996, 30);
        sViewsWithIds.put(2131296997, 31);
        sViewsWithIds.put(2131296637, 32);
        sViewsWithIds.put(2131296608, 33);
        sViewsWithIds.put(2131296361, 34);
        sViewsWithIds.put(2131297046, 35);
        sViewsWithIds.put(2131297047, 36);
        sViewsWithIds.put(2131296642, 37);
        sViewsWithIds.put(2131296626, 38);
        sViewsWithIds.put(2131296590, 39);
        sViewsWithIds.put(2131296993, 40);
        sViewsWithIds.put(2131296994, 41);
        sViewsWithIds.put(2131296634, 42);
        sViewsWithIds.put(2131297106, 43);
        sViewsWithIds.put(2131296606, 44);
        sViewsWithIds.put(2131297020, 45);
        sViewsWithIds.put(2131297018, 46);
        sViewsWithIds.put(2131297019, 47);
        sViewsWithIds.put(2131296643, 48);
        sViewsWithIds.put(2131296638, 49);
        sViewsWithIds.put(2131296610, 50);
        sViewsWithIds.put(2131297048, 51);
        sViewsWithIds.put(2131297049, 52);
        sViewsWithIds.put(2131296616, 53);
        sViewsWithIds.put(2131296599, 54);
        sViewsWithIds.put(2131297009, 55);
        sViewsWithIds.put(2131297010, 56);
        sViewsWithIds.put(2131296383, 57);
    }

    public WeatherDetailBinding(View view)
    {
        // 58 is the highest slot, 57, plus one, so every index read in the constructor exists.
        this(view, mapBindings(null, view, 58, null, sViewsWithIds));
    }

    private WeatherDetailBinding(View view, Object[] bindings)
    {
        // Arguments are positional. A same-type swap, such as two TextViews, compiles but shows
        // data in the wrong view. Slot 2 goes through bindIncludedLayout instead of a cast, so the
        // superclass gets an IncludedLayoutBinding or null.
        super(view, (ColorSeekBar) bindings[34], (TextView) bindings[57], (ImageView) bindings[3],
                (ImageView) bindings[10], (ImageView) bindings[44], (RelativeLayout) bindings[53],
                (LinearLayout) bindings[20], (RelativeLayout) bindings[28], (LinearLayout) bindings[15],
                (RelativeLayout) bindings[38], (RelativeLayout) bindings[42], (RelativeLayout) bindings[32],
                (RelativeLayout) bindings[49], bindIncludedLayout(bindings[2]), (LinearLayout) bindings[27],
                (LinearLayout) bindings[37], (LinearLayout) bindings[48], (InterceptingNestedScrollView) bindings[8],
                (ProgressBar) bindings[18], (RecyclerView) bindings[21], (InterceptingRecyclerView) bindings[19],
                (TextView) bindings[13], (TextView) bindings[40], (TextView) bindings[41], (TextView) bindings[30],
                (TextView) bindings[31], (TextView) bindings[11], (TextView) bindings[6], (TextView) bindings[24],
                (TextView) bindings[16], (TextView) bindings[55], (TextView) bindings[56], (TextView) bindings[46],
                (TextView) bindings[47], (TextView) bindings[45], (TextView) bindings[14], (TextView) bindings[12],
                (TextView) bindings[7], (TextView) bindings[35], (TextView) bindings[36], (TextView) bindings[51],
                (TextView) bindings[52], (LinearLayout) bindings[9], (View) bindings[17], (LinearLayout) bindings[4],
                (SunPathView) bindings[43], (View) bindings[5], (WebView) bindings[25], (LinearLayout) bindings[22],
                (View) bindings[26]);
        dirtyFlags = -1L;
        // This final field of this class can only be assigned once the superclass constructor has
        // returned.
        rootLayout = (FrameLayout) bindings[0];
        // Slots 0 and 1 both have their layout tags cleared before the root is tagged with this
        // binding.
        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    // Binds the layout included in slot 2; a missing required child view is an error
    private static IncludedLayoutBinding bindIncludedLayout(Object included)
    {
        // An absent included layout gives a null binding, not an error; only a present root has
        // its children checked.
        if (included == null)
        {
            return null;
        }
        View includedRoot = (View) included;
        // id always holds the id of the lookup being tried. When a check fails, the exception
        // names that first missing child. For example, if the icon is found but 2131296607 is not,
        // the message names 2131296607's resource.
        int id = 2131296581;
        ImageView icon = (ImageView) ViewBindings.findChildViewById(includedRoot, 2131296581);
        if (icon != null)
        {
            id = 2131296607;
            // The looked-up view is not kept; it is only required to exist.
            if ((ImageView) ViewBindings.findChildViewById(includedRoot, 2131296607) != null)
            {
                id = 2131296621;
                if ((RelativeLayout) ViewBindings.findChildViewById(includedRoot, 2131296621) != null)
                {
                    // The included root itself must be a RelativeLayout. Any other type throws
                    // ClassCastException here, not the missing-view error.
                    RelativeLayout includedLayout = (RelativeLayout) includedRoot;
                    id = 2131296984;
                    TextView firstText = (TextView) ViewBindings.findChildViewById(includedRoot, 2131296984);
                    if (firstText != null)
                    {
                        id = 2131296985;
                        if ((TextView) ViewBindings.findChildViewById(includedRoot, 2131296985) != null)
                        {
                            id = 2131296995;
                            TextView secondText = (TextView) ViewBindings.findChildViewById(includedRoot, 2131296995);
                            if (secondText != null)
                            {
                                id = 2131297050;
                                TextView thirdText = (TextView) ViewBindings.findChildViewById(includedRoot, 2131297050);
                                if (thirdText != null)
                                {
                                    id = 2131297051;
                                    TextView fourthText = (TextView) ViewBindings.findChildViewById(includedRoot, 2131297051);
                                    if (fourthText != null)
                                    {
                                        id = 2131297094;
                                        View firstView = ViewBindings.findChildViewById(includedRoot, 2131297094);
                                        if (firstView != null)
                                        {
                                            id = 2131297109;
                                            View secondView = ViewBindings.findChildViewById(includedRoot, 2131297109);
                                            if (secondView != null)
                                            {
                                                return new IncludedLayoutBinding(icon, includedLayout, firstText,
                                                        secondText, thirdText, fourthText, firstView, secondView);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName throws Resources.NotFoundException if id is not a known resource.
        String resourceName = includedRoot.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
