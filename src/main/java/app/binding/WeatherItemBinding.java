package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for a layout with no binding expressions. Views are resolved once, at construction, and
 * handed to ExpandedCardBinding by position.
 */
public final class WeatherItemBinding extends ExpandedCardBinding
{

    /**
     * Slot 0 has no entry because it holds the root view. Every mapped slot must stay below the
     * array size passed in the constructor.
     */
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings()
    {
        // The flag is read under the same lock that guards its writes, so a concurrent clear is
        // seen.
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
        // Nothing is bound from expressions, so executing only clears the pending flag.
        synchronized (this)
        {
            dirtyFlags = 0L;
        }
    }

    // View ids mapped to their binding slots
    static 
    {
        (sViewsWithIds = new SparseIntArray()).put(2131297110, 1);
        sViewsWithIds.put(2131296658, 2);
        sViewsWithIds.put(2131296832, 3);
        sViewsWithIds.put(2131296560, 4);
        sViewsWithIds.put(2131297067, 5);
        sViewsWithIds.put(2131296559, 6);
        sViewsWithIds.put(2131297095, 7);
        sViewsWithIds.put(2131296834, 8);
        sViewsWithIds.put(2131296563, 9);
        sViewsWithIds.put(2131297096, 10);
        sViewsWithIds.put(2131297064, 11);
        sViewsWithIds.put(2131296821, 12);
        sViewsWithIds.put(2131296571, 13);
        sViewsWithIds.put(2131296819, 14);
        sViewsWithIds.put(2131296564, 15);
        sViewsWithIds.put(2131297097, 16);
        sViewsWithIds.put(2131297065, 17);
        sViewsWithIds.put(2131296572, 18);
        sViewsWithIds.put(2131296831, 19);
        sViewsWithIds.put(2131296561, 20);
        sViewsWithIds.put(2131297069, 21);
        sViewsWithIds.put(2131296558, 22);
        sViewsWithIds.put(2131296369, 23);
        sViewsWithIds.put(2131296657, 24);
        sViewsWithIds.put(2131297071, 25);
        sViewsWithIds.put(2131296389, 26);
        sViewsWithIds.put(2131296392, 27);
        sViewsWithIds.put(2131296659, 28);
        sViewsWithIds.put(2131297072, 29);
        sViewsWithIds.put(2131296760, 30);
        sViewsWithIds.put(2131297079, 31);
        sViewsWithIds.put(2131296961, 32);
        sViewsWithIds.put(2131296516, 33);
        sViewsWithIds.put(2131296510, 34);
        sViewsWithIds.put(2131296390, 35);
        sViewsWithIds.put(2131296393, 36);
        sViewsWithIds.put(2131296618, 37);
    }

    public WeatherItemBinding(View view)
    {
        // 38 is the highest slot, 37, plus one, since the constructor reads bindings[0] through
        // bindings[37].
        this(view, mapBindings(null, view, 38, null, sViewsWithIds));
    }

    private WeatherItemBinding(View view, Object[] bindings)
    {
        // The superclass takes views by position, so each index and cast must match its parameter.
        // Swapping two views of the same type still compiles but binds the wrong view.
        super(view, (FrameLayout) bindings[23], (TextView) bindings[26], (TextView) bindings[35],
                (TextView) bindings[27], (TextView) bindings[36], (ImageView) bindings[34], (ImageView) bindings[33],
                (LinearLayout) bindings[37], (LinearLayout) bindings[24], (LinearLayout) bindings[28],
                (ImageView) bindings[30], (RelativeLayout) bindings[19], (RelativeLayout) bindings[3],
                (RelativeLayout) bindings[14], (RelativeLayout) bindings[8], (LinearLayout) bindings[12],
                (RelativeLayout) bindings[0], (ImageView) bindings[32], (ImageView) bindings[31],
                (View) bindings[7], (View) bindings[10], (View) bindings[16]);
        // All flag bits are set during setup. They are narrowed to the single pending bit under
        // the lock just before the rebind is requested.
        dirtyFlags = -1L;
        actionPanel.setTag(null);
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
