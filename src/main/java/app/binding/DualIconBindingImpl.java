/*
 * Builds the dialog_temp_unit binding from an inflated root. The public constructor maps the tree
 * once into ten slots with mapBindings, and the private one casts the slots it needs into the
 * parent's fields. Slot 0 is the root ConstraintLayout, and slots 1 to 9 follow viewIdMap.
 * dirtyFlags starts with every bit set and is narrowed to 1 under the instance lock. requestRebind
 * then schedules the pass whose executeBindings clears it.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DualIconBindingImpl extends DualIconBinding {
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

    public DualIconBindingImpl(View view) {
        // Ten slots cover index 0 plus the nine ids in viewIdMap, whose highest index is 9.
        this(view, mapBindings(null, view, 10, null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private DualIconBindingImpl(View view, Object[] bindings) {
        // Each container sits one slot before its icon: layoutCelsius 2 and ivStart 3,
        // layoutFahrenheit 6 and ivStart2 7.
        super(view, (ImageView) bindings[3], (ImageView) bindings[7], (RelativeLayout) bindings[2], (RelativeLayout) bindings[6]);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        TextView captionOne = (TextView) bindings[5];
        TextView captionTwo = (TextView) bindings[9];
        TextView labelOne = (TextView) bindings[4];
        TextView labelTwo = (TextView) bindings[8];
        // Every bit is set before the tag steps, so hasPendingBindings() reports pending work
        // until the narrowing to 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.cardDialog, 1);
        viewIdMap.put(R.id.layoutCelsius, 2);
        viewIdMap.put(R.id.ivStart, 3);
        viewIdMap.put(R.id.unitLabelOne, 4);
        viewIdMap.put(R.id.unitCaptionOne, 5);
        viewIdMap.put(R.id.layoutFahrenheit, 6);
        viewIdMap.put(R.id.ivStart2, 7);
        viewIdMap.put(R.id.unitLabelTwo, 8);
        viewIdMap.put(R.id.unitCaptionTwo, 9);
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
