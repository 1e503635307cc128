/*
 * Binds the location search screen to SearchBindingBase from a thirteen-slot mapBindings array.
 * The id table places each view in a slot, and the private constructor forwards nine of them in
 * the base's parameter order, which differs from slot order. Construction ends with dirtyFlags at
 * 1 and a rebind request. executeBindings only resets the flags, since no variables or observable
 * fields are bound.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class SearchBinding extends SearchBindingBase
{

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the locked writes, so a flag set on another thread
            // is seen here.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ivSetting, 1);
        sViewsWithIds.put(R.id.searchSlot2, 2);
        sViewsWithIds.put(R.id.searchSlot3, 3);
        sViewsWithIds.put(R.id.closeSearch, 4);
        sViewsWithIds.put(R.id.editResult, 5);
        sViewsWithIds.put(R.id.ivMicro, 6);
        sViewsWithIds.put(R.id.searchSlot7, 7);
        sViewsWithIds.put(R.id.progressBar, 8);
        sViewsWithIds.put(R.id.rvLocation, 9);
        sViewsWithIds.put(R.id.tvSuggest, 10);
        sViewsWithIds.put(R.id.rvSearch, 11);
        sViewsWithIds.put(R.id.layoutAds, 12);
    }

    public SearchBinding(View root) {
        // Thirteen slots: the highest mapped slot is 12 (layoutAds), and slot 0 holds the root.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private SearchBinding(View root, Object[] bindings) {
        // Indices map to the base parameter order, not to slot order. For example, bindings[6]
        // becomes ivMicro and bindings[1] becomes ivSetting.
        super(root, (ImageView) bindings[4], (EditText) bindings[5], (ImageView) bindings[6],
                (ImageView) bindings[1], (LinearLayout) bindings[12], (ProgressBar) bindings[8],
                (RecyclerView) bindings[9], (RecyclerView) bindings[11], (TextView) bindings[10]);
        // All bits are set while the base is built, and the single flag below replaces them before
        // the rebind request.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings, which sets dirtyFlags to 0 so that
        // hasPendingBindings turns false.
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Returns the binding to the state it had right after construction: one flag set and a
            // rebind queued.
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
        // The base passes zero observable fields to ViewDataBinding, so no field change ever calls
        // for a rebind.
        return false;
    }
}
