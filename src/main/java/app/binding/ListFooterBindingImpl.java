package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

public final class ListFooterBindingImpl extends ListFooterBinding {
    /**
     * Maps view ids to indices 1 through 4. Nothing maps to 0, and a repeated id would replace its
     * earlier index.
     */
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
            // Any set bit, including all bits from -1L, reads as pending.
            return this.dirtyFlags != 0;
        }
    }

    public ListFooterBindingImpl(View view, LinearLayout linearLayout) {
        super(view, linearLayout);
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(2131296838, 1);
        viewIdMap.put(2131297055, 2);
        viewIdMap.put(2131297058, 3);
        viewIdMap.put(2131296443, 4);
    }
}
