package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public final class TextTripleBindingImpl extends TextTripleBinding {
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

    public TextTripleBindingImpl(View view) {
        // 5 covers index 0 plus the four mapped indices, and the constructor reads up to
        // bindings[4].
        this(view, e_2.E(view, 5, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private TextTripleBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[4]);
        // Cast but not stored. The cast still throws ClassCastException if index 1 holds another
        // view type.
        LinearLayout linearLayout = (LinearLayout) bindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        G(view);
        // Narrowed to bit 1 under the same lock that A() and B() take.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        F();
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(2131296423, 1);
        viewIdMap.put(2131296379, 2);
        viewIdMap.put(2131296380, 3);
        viewIdMap.put(2131296381, 4);
    }
}
