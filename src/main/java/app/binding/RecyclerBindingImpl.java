/*
 * Builds the dialog_tab_start binding by mapping the inflated root once into three slots and
 * casting slot 2 into recyclerList. Slot 0 is the root ConstraintLayout, whose tag is cleared, and
 * slots 1 and 2 follow viewIdMap. dirtyFlags is guarded by the instance lock and tracks whether
 * the rebind scheduled at the end of construction is still pending.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public RecyclerBindingImpl(View view) {
        // Three slots: index 0 for the root, plus cardDialog at 1 and recyclerList at 2.
        this(view, mapBindings(null, view, 3, null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private RecyclerBindingImpl(View view, Object[] bindings) {
        super(view, (RecyclerView) bindings[2]);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view, so it can be found from that view later.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.cardDialog, 1);
        viewIdMap.put(R.id.recyclerList, 2);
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
