/*
 * Builds the dialog_unit_perssure binding from an inflated root. The public constructor maps the
 * view tree once into sixteen slots, and the private one casts them into the parent's icon and
 * container fields. Slot 0 is the root ConstraintLayout, whose tag is cleared, and slots 1 to 15
 * follow viewIdMap. There are no variables or observed fields, so dirtyFlags only records whether
 * the pass scheduled by requestRebind still has work.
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

public final class MultiIconGridBindingImpl extends MultiIconGridBinding {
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

    public MultiIconGridBindingImpl(View view) {
        // Sixteen slots cover index 0 plus the fifteen ids in viewIdMap, whose top index is 15. A
        // smaller count leaves ivStart5 without a slot.
        this(view, mapBindings(null, view, 16, null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private MultiIconGridBindingImpl(View view, Object[] bindings) {
        // Containers are not in icon order: layoutBft is index 12, layoutKiloMeter 6,
        // layoutKt 14, layoutMeter 2 and layoutMph 10. Icons are 3, 7, 11, 13 and 15.
        super(view, (ImageView) bindings[3], (ImageView) bindings[7], (ImageView) bindings[11], (ImageView) bindings[13], (ImageView) bindings[15], (RelativeLayout) bindings[12], (RelativeLayout) bindings[6], (RelativeLayout) bindings[14], (RelativeLayout) bindings[2], (RelativeLayout) bindings[10]);
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        TextView captionOne = (TextView) bindings[5];
        TextView captionTwo = (TextView) bindings[9];
        TextView labelOne = (TextView) bindings[4];
        TextView labelTwo = (TextView) bindings[8];
        // Every bit is set while setRootTag(view) runs, so hasPendingBindings() would report pending work until the reset to
        // 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Links this binding to the root view before the first rebind is requested.
        setRootTag(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        // The rebind is scheduled, not run here, so hasPendingBindings() returns true until it
        // executes because dirtyFlags is 1.
        requestRebind();
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.cardDialog, 1);
        // Each container id directly precedes its icon: layoutMeter 2 then ivStart 3,
        // layoutKiloMeter 6 then ivStart2 7, layoutMph 10 then ivStart3 11, layoutBft 12 then
        // ivStart4 13, layoutKt 14 then ivStart5 15.
        viewIdMap.put(R.id.layoutMeter, 2);
        viewIdMap.put(R.id.ivStart, 3);
        viewIdMap.put(R.id.unitLabelOne, 4);
        viewIdMap.put(R.id.unitCaptionOne, 5);
        viewIdMap.put(R.id.layoutKiloMeter, 6);
        viewIdMap.put(R.id.ivStart2, 7);
        viewIdMap.put(R.id.unitLabelTwo, 8);
        viewIdMap.put(R.id.unitCaptionTwo, 9);
        viewIdMap.put(R.id.layoutMph, 10);
        viewIdMap.put(R.id.ivStart3, 11);
        viewIdMap.put(R.id.layoutBft, 12);
        viewIdMap.put(R.id.ivStart4, 13);
        viewIdMap.put(R.id.layoutKt, 14);
        viewIdMap.put(R.id.ivStart5, 15);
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
