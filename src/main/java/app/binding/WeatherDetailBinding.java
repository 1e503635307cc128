/*
 * Binds the weather detail screen, a 58-slot hierarchy whose root is a FrameLayout, to
 * DetailBindingBase. mapBindings fills the slots from the id table. Slot 1 is a tagged
 * LinearLayout outside that table, and slot 2 holds an included layout that bindIncludedLayout
 * turns into an IncludedLayoutBinding before the base constructor runs. The constructor then
 * clears the tags of slots 0 and 1, tags the root with this binding and requests a rebind. As in
 * the other bindings, executeBindings only clears dirtyFlags.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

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

public final class WeatherDetailBinding extends DetailBindingBase
{

    public static final SparseIntArray sViewsWithIds;
    /**
     * Slot 0, the FrameLayout root, is kept here because the base constructor does not receive it.
     */
    public final FrameLayout rootLayout;
    /**
     * Nonzero from construction until executeBindings runs; guarded by this object's lock.
     */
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.layoutWind, 2);
        // Slots 0 and 1 are not in this table; mapBindings fills them from the views' tags.
        sViewsWithIds.put(R.id.ivBg, 3);
        sViewsWithIds.put(R.id.viewSmall, 4);
        sViewsWithIds.put(R.id.viewTop, 5);
        sViewsWithIds.put(R.id.humidityValue, 6);
        sViewsWithIds.put(R.id.adviceText, 7);
        sViewsWithIds.put(R.id.scrollView, 8);
        sViewsWithIds.put(R.id.viewFull, 9);
        sViewsWithIds.put(R.id.ivLocation, 10);
        sViewsWithIds.put(R.id.locationText, 11);
        sViewsWithIds.put(R.id.temperatureText, 12);
        sViewsWithIds.put(R.id.cityNameText, 13);
        sViewsWithIds.put(R.id.temperatureSummary, 14);
        sViewsWithIds.put(R.id.layoutFooter, 15);
        sViewsWithIds.put(R.id.precipitationLabel, 16);
        sViewsWithIds.put(R.id.contentBackground, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.hourlyRecycler, 19);
        sViewsWithIds.put(R.id.layoutDay, 20);
        sViewsWithIds.put(R.id.dailyRecycler, 21);
        sViewsWithIds.put(R.id.windy, 22);
        sViewsWithIds.put(R.id.homeSlot23, 23);
        sViewsWithIds.put(R.id.tvNoNetwork, 24);
        sViewsWithIds.put(R.id.webviewWindy, 25);
        sViewsWithIds.put(R.id.windy2, 26);
        sViewsWithIds.put(R.id.layoutZone3, 27);
        sViewsWithIds.put(R.id.layoutFeel, 28);
        sViewsWithIds.put(R.id.homeSlot29, 29);
        sViewsWithIds.put(R.id.feelsLikeValue, 30);
        sViewsWithIds.put(R.id.humidityLabel, 31);
        sViewsWithIds.put(R.id.layoutToday, 32);
        sViewsWithIds.put(R.id.homeSlot33, 33);
        sViewsWithIds.put(R.id.uvSeekBar, 34);
        sViewsWithIds.put(R.id.uvLabel, 35);
        sViewsWithIds.put(R.id.uvValue, 36);
        sViewsWithIds.put(R.id.layoutZone4, 37);
        sViewsWithIds.put(R.id.layoutHu, 38);
        sViewsWithIds.put(R.id.homeSlot39, 39);
        sViewsWithIds.put(R.id.descriptionText, 40);
        sViewsWithIds.put(R.id.feelsLikeLabel, 41);
        sViewsWithIds.put(R.id.layoutSun, 42);
        sViewsWithIds.put(R.id.viewSun, 43);
        sViewsWithIds.put(R.id.sunIcon, 44);
        sViewsWithIds.put(R.id.sunTitleText, 45);
        sViewsWithIds.put(R.id.sunSubText, 46);
        sViewsWithIds.put(R.id.sunTimeText, 47);
        sViewsWithIds.put(R.id.layoutZone6, 48);
        sViewsWithIds.put(R.id.layoutUv, 49);
        sViewsWithIds.put(R.id.homeSlot50, 50);
        sViewsWithIds.put(R.id.visibilityLabel, 51);
        sViewsWithIds.put(R.id.visibilityValue, 52);
        sViewsWithIds.put(R.id.lauyoutRain, 53);
        sViewsWithIds.put(R.id.homeSlot54, 54);
        sViewsWithIds.put(R.id.precipitationValue, 55);
        sViewsWithIds.put(R.id.summaryText, 56);
        sViewsWithIds.put(R.id.btnTry, 57);
    }

    public WeatherDetailBinding(View view)
    {
        // 58 slots: the highest mapped slot is 57 (btnTry).
        this(view, mapBindings(null, view, 58, null, sViewsWithIds));
    }

    private WeatherDetailBinding(View view, Object[] bindings)
    {
        // Arguments follow DetailBindingBase's order, which is not slot order, and many share a
        // type, so a misplaced index still compiles. Slot 2 is converted here, before any base
        // field is assigned, so a missing child inside the included layout makes construction
        // fail.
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
        rootLayout = (FrameLayout) bindings[0];
        // Clears the tag that mapBindings read to place the root in slot 0; slot 1's tag is
        // cleared the same way next.
        rootLayout.setTag(null);
        ((LinearLayout) bindings[1]).setTag(null);
        setRootTag(view);
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    // Binds the layout included in slot 2; a missing required child view is an error
    private static IncludedLayoutBinding bindIncludedLayout(Object included)
    {
        // When the hierarchy has no view with layoutWind's id, slot 2 is null and the result is a
        // null included binding rather than an error.
        if (included == null)
        {
            return null;
        }
        // The slot holds the included layout's root, and its children are looked up below.
        View includedRoot = (View) included;
        // id always holds the id of the lookup being tried. When a check fails, the exception
        // names that first missing child. For example, if windArrow is found but R.id.ivWind is not,
        // the message names R.id.ivWind's resource.
        int id = R.id.windArrow;
        // Each lookup is nested inside the previous one's success, so the first missing child ends
        // the chain and later lookups are skipped.
        ImageView windArrow = (ImageView) ViewBindings.findChildViewById(includedRoot, R.id.windArrow);
        if (windArrow != null)
        {
            id = R.id.ivWind;
            if ((ImageView) ViewBindings.findChildViewById(includedRoot, R.id.ivWind) != null)
            {
                id = R.id.layoutWindInfo;
                if ((RelativeLayout) ViewBindings.findChildViewById(includedRoot, R.id.layoutWindInfo) != null)
                {
                    // The included root itself becomes the RelativeLayout passed on; a root of
                    // another view class throws ClassCastException here.
                    RelativeLayout includedLayout = (RelativeLayout) includedRoot;
                    id = R.id.pressureText;
                    TextView pressureText = (TextView) ViewBindings.findChildViewById(includedRoot, R.id.pressureText);
                    if (pressureText != null)
                    {
                        id = R.id.windTitle;
                        // windTitle, like ivWind and layoutWindInfo above, only has to exist; its
                        // view is not kept.
                        if ((TextView) ViewBindings.findChildViewById(includedRoot, R.id.windTitle) != null)
                        {
                            id = R.id.dewPointText;
                            TextView dewPointText = (TextView) ViewBindings.findChildViewById(includedRoot, R.id.dewPointText);
                            if (dewPointText != null)
                            {
                                id = R.id.windSpeedText;
                                TextView windSpeedText = (TextView) ViewBindings.findChildViewById(includedRoot, R.id.windSpeedText);
                                if (windSpeedText != null)
                                {
                                    id = R.id.windDetailText;
                                    TextView windDetailText = (TextView) ViewBindings.findChildViewById(includedRoot, R.id.windDetailText);
                                    if (windDetailText != null)
                                    {
                                        id = R.id.dividerBottom;
                                        View dividerBottom = ViewBindings.findChildViewById(includedRoot, R.id.dividerBottom);
                                        if (dividerBottom != null)
                                        {
                                            id = R.id.dividerTop;
                                            View dividerTop = ViewBindings.findChildViewById(includedRoot, R.id.dividerTop);
                                            if (dividerTop != null)
                                            {
                                                // Reached only when all ten child lookups succeed;
                                                // the binding gets seven of those children plus the
                                                // included root.
                                                return new IncludedLayoutBinding(windArrow, includedLayout, pressureText,
                                                        dewPointText, windSpeedText, windDetailText, dividerBottom, dividerTop);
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
        // Every failed check falls through to here. id still names the child that was missing, and
        // getResourceName returns its full name in package:type/entry form.
        String resourceName = includedRoot.getResources().getResourceName(id);
        // The exception propagates out of the constructor, so no WeatherDetailBinding is created
        // for a layout missing any of these children.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets one flag, the same state as right after construction.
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
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
