/*
 * Builds the dialog_permession binding from an inflated root. The public constructor maps the tree
 * once into five slots, and the private one casts slots 2 to 4 into btnNext, btnNo and btnPrivacy.
 * Slot 0 is the root ConstraintLayout, whose tag is cleared, and slot 1 is cardDialog. There are
 * no variables or observed fields, so dirtyFlags only records whether the scheduled rebind still
 * has work.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class TextTripleBindingImpl extends TextTripleBinding {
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

    public TextTripleBindingImpl(View view) {
        // Five slots cover index 0 and the four ids of viewIdMap, the highest being btnPrivacy at
        // 4.
        this(view, mapBindings(null, view, 5, null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private TextTripleBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        // Every bit is set while the tags change, so hasPendingBindings() reports pending work
        // until the narrowing below.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Narrowed to bit 1 under the same lock that executeBindings() and hasPendingBindings() take.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.cardDialog, 1);
        viewIdMap.put(R.id.btnNext, 2);
        viewIdMap.put(R.id.btnNo, 3);
        viewIdMap.put(R.id.btnPrivacy, 4);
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
