/*
 * Builds the dialog_yes binding from an inflated root. The public constructor maps the view tree
 * once with mapBindings into four slots, and the private one casts those slots into the typed
 * fields. The LinearLayoutCompat in slot 0 has its tag cleared, and slots 1 to 3 follow viewIdMap.
 * No variable or observed field exists, so dirtyFlags only tracks whether a rebind is pending.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

public final class CounterBindingImpl extends CounterBinding {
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

    public CounterBindingImpl(View view) {
        // The count 4 must exceed the largest index in viewIdMap, here 3, or mapBindings has no
        // slot for tvYes.
        this(view, mapBindings(null, view, 4, null, viewIdMap));
    }

    // Receives the views mapped once from the layout
    private CounterBindingImpl(View view, Object[] bindings) {
        super(view, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayoutCompat) bindings[0]).setTag(null);
        // setRootTag ties this binding to the root view, so a DataBindingUtil lookup on that view
        // returns it.
        setRootTag(view);
        // Narrowed to bit 1 under the lock that executeBindings() and hasPendingBindings() take.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    static {
        // view id -> index in the mapped bindings
        viewIdMap.put(R.id.labelText, 1);
        viewIdMap.put(R.id.tvNo, 2);
        viewIdMap.put(R.id.tvYes, 3);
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
