package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ChatRowBindingImpl extends ChatRowBinding {
    /**
     * Maps view ids to indices 1 through 4. Index 0 has no entry, and a repeated id would replace
     * its earlier index.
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
        // Any set bit counts as pending, and only 0 reads as clean.
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public ChatRowBindingImpl(View view, RelativeLayout relativeLayout, TextView textView, View view2, View view3) {
        super(view, relativeLayout, textView, view2, view3);
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(2131297103, 1);
        viewIdMap.put(2131297001, 2);
        viewIdMap.put(2131296598, 3);
        viewIdMap.put(2131297102, 4);
    }
}
