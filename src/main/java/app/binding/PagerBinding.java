/*
 * Binds a fixed view hierarchy with thirteen slots to MainFragmentBinding and holds no variables.
 * The public constructor runs mapBindings over the inflated root, which fills an array using the
 * id-to-slot table in sViewsWithIds. The private constructor hands those entries to the base in
 * the base's parameter order, then marks the binding dirty and requests a rebind. Rebinding only
 * clears dirtyFlags, so hasPendingBindings is true from construction until executeBindings runs,
 * and again after each invalidateAll.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public final class PagerBinding extends MainFragmentBinding
{

    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; every read and write of it holds this object's lock.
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
            // Nothing is bound here, so clearing the flags is the whole rebind.
            dirtyFlags = 0L;
        }
    }

    // View ids mapped to their binding slots
    static 
    {
        (sViewsWithIds = new SparseIntArray()).put(R.id.ivBg, 1);
        sViewsWithIds.put(R.id.viewPager, 2);
        sViewsWithIds.put(R.id.primaryPanel, 3);
        sViewsWithIds.put(R.id.ivMore, 4);
        sViewsWithIds.put(R.id.ivMap, 5);
        sViewsWithIds.put(R.id.tabOne, 6);
        sViewsWithIds.put(R.id.tabTwo, 7);
        sViewsWithIds.put(R.id.tabThree, 8);
        sViewsWithIds.put(R.id.tabFour, 9);
        sViewsWithIds.put(R.id.tabFive, 10);
        sViewsWithIds.put(R.id.tabSix, 11);
        sViewsWithIds.put(R.id.secondaryPanel, 12);
    }

    public PagerBinding(View view)
    {
        // The slot count is 13 because the highest mapped slot is 12, and slot 0 holds the root.
        this(view, mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private PagerBinding(View view, Object[] bindings)
    {
        // Arguments follow the base constructor's order, not slot order: slot 1 (ivBg) is passed
        // first, then slot 5 (ivMap), then slot 4 (ivMore).
        super(view, (ImageView) bindings[1], (ImageView) bindings[5], (ImageView) bindings[4],
                (RelativeLayout) bindings[3], (ImageView) bindings[10], (ImageView) bindings[9],
                (ImageView) bindings[6], (ImageView) bindings[11], (ImageView) bindings[8], (ImageView) bindings[7],
                (View) bindings[12], (ViewPager2) bindings[2]);
        dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // setRootTag stores this binding on the root view so data binding can find it from the
        // view.
        setRootTag(view);
        synchronized (this)
        {
            dirtyFlags = 1L;
        }
        requestRebind();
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
