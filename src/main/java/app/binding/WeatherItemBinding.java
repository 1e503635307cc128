/*
 * Binds a 38-slot hierarchy rooted at a RelativeLayout to ExpandedCardBinding. The id table
 * assigns slots 1 to 37, mapBindings fills the array from the inflated view, and the private
 * constructor passes 22 of the entries to the base in the base's parameter order. Like the other
 * bindings in this package, it has no variables. Construction leaves one dirty flag set and
 * requests a rebind, and executeBindings only clears it.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class WeatherItemBinding extends ExpandedCardBinding
{

    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it is read and written only under this object's lock.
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.exitSlot1, 1);
        sViewsWithIds.put(R.id.exitSlot2, 2);
        sViewsWithIds.put(R.id.rlGomain, 3);
        sViewsWithIds.put(R.id.exitSlot4, 4);
        sViewsWithIds.put(R.id.exitSlot5, 5);
        sViewsWithIds.put(R.id.exitSlot6, 6);
        sViewsWithIds.put(R.id.topDivider, 7);
        sViewsWithIds.put(R.id.rlRatePro, 8);
        sViewsWithIds.put(R.id.exitSlot9, 9);
        sViewsWithIds.put(R.id.middleDivider, 10);
        sViewsWithIds.put(R.id.exitSlot11, 11);
        sViewsWithIds.put(R.id.rlReward, 12);
        sViewsWithIds.put(R.id.exitSlot13, 13);
        sViewsWithIds.put(R.id.rlPro, 14);
        sViewsWithIds.put(R.id.exitSlot15, 15);
        sViewsWithIds.put(R.id.bottomDivider, 16);
        sViewsWithIds.put(R.id.exitSlot17, 17);
        sViewsWithIds.put(R.id.exitSlot18, 18);
        sViewsWithIds.put(R.id.rlGoSt, 19);
        sViewsWithIds.put(R.id.exitSlot20, 20);
        sViewsWithIds.put(R.id.exitSlot21, 21);
        sViewsWithIds.put(R.id.exitSlot22, 22);
        sViewsWithIds.put(R.id.frameLayout, 23);
        sViewsWithIds.put(R.id.middleActionLayout, 24);
        sViewsWithIds.put(R.id.exitSlot25, 25);
        sViewsWithIds.put(R.id.btnNo2, 26);
        sViewsWithIds.put(R.id.btnYes2, 27);
        sViewsWithIds.put(R.id.bottomActionLayout, 28);
        sViewsWithIds.put(R.id.exitSlot29, 29);
        sViewsWithIds.put(R.id.oneStar, 30);
        sViewsWithIds.put(R.id.twoStar, 31);
        sViewsWithIds.put(R.id.threeStar, 32);
        sViewsWithIds.put(R.id.fourStar, 33);
        sViewsWithIds.put(R.id.fiveStar, 34);
        sViewsWithIds.put(R.id.btnNo22, 35);
        sViewsWithIds.put(R.id.btnYes22, 36);
        sViewsWithIds.put(R.id.layoutAds, 37);
    }

    public WeatherItemBinding(View view)
    {
        // 38 slots: layoutAds sits at 37, the highest mapped slot, and slot 0 holds the root.
        this(view, mapBindings(null, view, 38, null, sViewsWithIds));
    }

    private WeatherItemBinding(View view, Object[] bindings)
    {
        // Argument order is the base's, not slot order. The first argument is slot 23
        // (frameLayout), the root from slot 0 goes in 17th, and the star images arrive as slots
        // 34, 33, 30, 32, 31, that is fiveStar, fourStar, oneStar, threeStar, twoStar. Most
        // arguments share the ImageView, TextView or RelativeLayout type, so a swapped index
        // compiles.
        super(view, (FrameLayout) bindings[23], (TextView) bindings[26], (TextView) bindings[35],
                (TextView) bindings[27], (TextView) bindings[36], (ImageView) bindings[34], (ImageView) bindings[33],
                (LinearLayout) bindings[37], (LinearLayout) bindings[24], (LinearLayout) bindings[28],
                (ImageView) bindings[30], (RelativeLayout) bindings[19], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[14], (RelativeLayout) bindings[8], (LinearLayout) bindings[12],
                (RelativeLayout) bindings[0], (ImageView) bindings[32], (ImageView) bindings[31],
                (View) bindings[7], (View) bindings[10], (View) bindings[16]);
        dirtyFlags = -1L;
        // The tag is cleared through the base's actionPanel field instead of through slot 0 as in
        // the other bindings.
        actionPanel.setTag(null);
        setRootTag(view);
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings; until it runs, hasPendingBindings returns true.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the single flag again, matching the state right after construction.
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
        // The binding registers no observable fields, so no field change triggers a rebind.
        return false;
    }
}
