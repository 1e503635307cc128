package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class CardHeaderBindingImpl extends CardHeaderBinding {
    /**
     * Maps view ids to indices 1 through 4, with no entry for 0. The id at index 2 is index 3 in
     * DualIconBindingImpl and MultiIconGridBindingImpl.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        // Clears every bit at once, so hasPendingBindings() returns false until a bit is set again.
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

    public CardHeaderBindingImpl(View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, View view2, View view3) {
        super(view, imageView, constraintLayout, textView, view2, view3);
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.viewTop, 1);
        viewIdMap.put(R.id.ivStart, 2);
        viewIdMap.put(R.id.tvName, 3);
        viewIdMap.put(R.id.secondaryPanel, 4);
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
