/*
 * Implements ChatRowBinding with no variables and no observed fields, so its only state is the
 * dirtyFlags mask that invalidateAll sets and executeBindings clears. The constructor receives
 * views that are already resolved. viewIdMap records which slot of a mapBindings result each
 * layout id takes, and mapViews plus the public requestRebind let an outside builder run those
 * protected steps.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ChatRowBindingImpl extends ChatRowBinding {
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

    public ChatRowBindingImpl(View view, RelativeLayout relativeLayout, TextView textView, View view2, View view3) {
        super(view, relativeLayout, textView, view2, view3);
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.viewPin2, 1);
        viewIdMap.put(R.id.locationText, 2);
        // ivPin takes slot 3 but no field of ChatRowBinding is named for it, so a mapViews caller
        // reaches that view only through the returned array.
        viewIdMap.put(R.id.ivPin, 3);
        viewIdMap.put(R.id.viewPin, 4);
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
        // Accepts every variable id without storing anything, so executeBindings has nothing to
        // apply.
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
