/*
 * Binds the remove-ad screen, whose root is a ScrollView in slot 0, and hands three of its
 * TextViews to TextBindingBase. mapBindings fills five slots from sViewsWithIds, and the
 * constructor passes the title and both prices, marks the binding dirty and requests a rebind.
 * executeBindings then only clears dirtyFlags.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public final class ScrollTextBinding extends TextBindingBase
{

    public static final SparseIntArray sViewsWithIds;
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
        (sViewsWithIds = new SparseIntArray()).put(R.id.btnBuy, 1);
        sViewsWithIds.put(R.id.priceRemoveAd, 2);
        sViewsWithIds.put(R.id.priceRemoveAdNoSale, 3);
        sViewsWithIds.put(R.id.removeAdTitle, 4);
    }

    public ScrollTextBinding(View view)
    {
        // Five slots: the highest mapped slot is 4 (removeAdTitle), and slot 0 holds the root.
        this(view, mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private ScrollTextBinding(View view, Object[] bindings)
    {
        // Slots go in as 4, 2, 3 (title, sale price, no-sale price), and the base assigns them by
        // position alone.
        super(view, (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        dirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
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
            // Sets the same single flag as construction, so the next pass only clears it again.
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
