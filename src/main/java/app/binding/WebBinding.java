/*
 * Binds the map screen, an 11-slot hierarchy under a ConstraintLayout, to WebBindingBase.
 * mapBindings takes the slots from the id table, and eight of them are handed to the base, whose
 * parameter order differs from slot order. The binding holds no variables. After construction
 * marks it dirty and requests a rebind, executeBindings only resets dirtyFlags to 0.
 */
package app.binding;

import com.velmelix.weather.iweather.weatheriphone.R;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class WebBinding extends WebBindingBase
{

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reading under the lock pairs with the locked writes in the constructor and in
            // invalidateAll.
            return this.dirtyFlags != 0L;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0L;
        }
    }

    // View ids mapped to their binding slots
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.imgBack, 2);
        sViewsWithIds.put(R.id.tvBack, 3);
        sViewsWithIds.put(R.id.mapSlot4, 4);
        sViewsWithIds.put(R.id.tvLeft, 5);
        sViewsWithIds.put(R.id.tvCenter, 6);
        sViewsWithIds.put(R.id.tvRight, 7);
        sViewsWithIds.put(R.id.ivMode, 8);
        sViewsWithIds.put(R.id.webviewWindy, 9);
        sViewsWithIds.put(R.id.layoutAds, 10);
    }

    public WebBinding(View root) {
        // 11 slots: the highest mapped slot is 10 (layoutAds), and slot 0 holds the root.
        this(root, mapBindings(null, root, 11, null, sViewsWithIds));
    }

    private WebBinding(View root, Object[] bindings) {
        // Order follows the base parameters, not slots. bindings[6], [5] and [7] become tvCenter,
        // tvLeft and tvRight.
        super(root, (ImageView) bindings[2], (ImageView) bindings[8], (LinearLayout) bindings[10],
                (TextView) bindings[3], (ImageView) bindings[6], (ImageView) bindings[5], (ImageView) bindings[7],
                (WebView) bindings[9]);
        // All bits are set during base construction, then narrowed to one flag before the rebind
        // request.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.setRootTag(root);
        synchronized(this) {
            this.dirtyFlags = 1L;
        }

        // requestRebind schedules executeBindings, which clears dirtyFlags so that
        // hasPendingBindings turns false.
        this.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the same single flag as construction, so the queued pass only clears it.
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
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }
}
