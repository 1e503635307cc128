package app.binding;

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

    @Override // androidx.databinding.e_2
    public final void A() {
        // Clears every bit at once, so B() returns false until a bit is set again.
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

    public CardHeaderBindingImpl(View view, ImageView imageView, ConstraintLayout constraintLayout, TextView textView, View view2, View view3) {
        super(view, imageView, constraintLayout, textView, view2, view3);
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(2131297107, 1);
        viewIdMap.put(2131296601, 2);
        viewIdMap.put(2131297004, 3);
        viewIdMap.put(2131297092, 4);
    }
}
