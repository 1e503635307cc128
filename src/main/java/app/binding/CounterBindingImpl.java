package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;

public final class CounterBindingImpl extends CounterBinding {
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

    public CounterBindingImpl(View view) {
        // 4 covers index 0 plus mapped indices 1 to 3.
        this(view, e_2.E(view, 4, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private CounterBindingImpl(View view, Object[] bindings) {
        // Fields take indices 1, 2 and 3 in parameter order. Index 0 is cast to LinearLayoutCompat
        // here, not ConstraintLayout as in the icon layouts.
        super(view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        G(view);
        // Narrowed to bit 1 under the lock that A() and B() take.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        F();
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(2131296965, 1);
        viewIdMap.put(2131297005, 2);
        viewIdMap.put(2131297054, 3);
    }
}
