/*
 * Creates the activity_main binding from an inflated root by mapping its views once into five
 * slots and casting them into the parent's fields. Slot 0 becomes cardLayout, and slots 1 to 4
 * follow viewIdMap. The dirtyFlags mask is guarded by the instance lock and is the only state. It
 * tells whether the rebind scheduled at the end of construction still has work.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

public final class DetailPanelBindingImpl extends DetailPanelBinding {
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

    public DetailPanelBindingImpl(View view) {
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private DetailPanelBindingImpl(View view, Object[] bindings) {
        // Arguments follow the parent constructor's order, not slot order: btnResume 4,
        // layoutResume 3, cardLayout 0, viewShowOpenApp 2. For example, giving viewShowOpenApp
        // slot 4 in viewIdMap would put it into btnResume.
        super(view, (TextView) bindings[4], (RelativeLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
        // -1L sets every bit, so hasPendingBindings() reports pending work until the narrowing to 1 below.
        this.dirtyFlags = -1L;
        this.cardLayout.setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.navHostFragment, 1);
        viewIdMap.put(R.id.viewShowOpenApp, 2);
        viewIdMap.put(R.id.layoutResume, 3);
        viewIdMap.put(R.id.btnResume, 4);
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
