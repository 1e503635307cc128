package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.fragment.app.FragmentContainerView;

public final class DetailPanelBindingImpl extends DetailPanelBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    public long dirtyFlags;

    @Override // androidx.databinding.e_2
    public final void A() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.e_2
    public final boolean B() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public DetailPanelBindingImpl(View view) {
        // 5 is the largest index read below (4) plus one. Raise it when mapping another view.
        this(view, e_2.E(view, 5, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private DetailPanelBindingImpl(View view, Object[] bindings) {
        // cardLayout comes from index 0, which viewIdMap never names. The text views come from
        // indices 4 and 2, not in field order.
        super(view, (TextView) bindings[4], (RelativeLayout) bindings[3], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        FragmentContainerView fragmentContainer = (FragmentContainerView) bindings[1];
        // -1L sets every bit, so B() reports pending work until the narrowing to 1 below.
        this.dirtyFlags = -1L;
        this.cardLayout.setTag(null);
        G(view);
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        F();
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(2131296731, 1);
        viewIdMap.put(2131297104, 2);
        viewIdMap.put(2131296633, 3);
        viewIdMap.put(2131296382, 4);
    }
}
