/*
 * Implements ListFooterBinding with no variables and no observed fields. Its only state is the
 * dirtyFlags mask, which is read and written under the instance lock. The constructor takes views
 * that are already resolved. viewIdMap lists the slot each layout id takes in a mapBindings
 * result, and mapViews plus the public requestRebind override let an outside builder run those
 * protected ViewDataBinding steps.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class ListFooterBindingImpl extends ListFooterBinding {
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

    public ListFooterBindingImpl(View view, LinearLayout linearLayout) {
        super(view, linearLayout);
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.rlLoading, 1);
        // A count passed to mapViews must be at least 5 so that index 4 has a slot; with a count
        // of 4, dialogProgress has nowhere to go.
        viewIdMap.put(R.id.tvLoadingTitle, 2);
        viewIdMap.put(R.id.tvLoadingMessage, 3);
        viewIdMap.put(R.id.dialogProgress, 4);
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

    // The app's DataBinderMapperImpl builds this binding itself, outside ViewDataBinding's package,
    // and reaches its two protected steps through these members.
    public static Object[] mapViews(View view, int count, SparseIntArray ids) {
        return mapBindings(null, view, count, null, ids);
    }

    @Override
    public void requestRebind() {
        super.requestRebind();
    }
}
