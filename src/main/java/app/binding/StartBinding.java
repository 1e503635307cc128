/*
 * Maps the inflated start screen onto typed fields: mapBindings fills a 13-slot array in one walk,
 * the private constructor casts slots 1 to 12 into the named views and slot 0, the root
 * ConstraintLayout, into container. No data flows into the views; dirtyFlags is set to 1 by
 * invalidateAll and back to 0 by executeBindings, and hasPendingBindings reads it.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * Views of the start screen (fragment_start): unit rows, switches and Next. The root carries the
 * id container.
 */
public class StartBinding extends ViewDataBinding {

    /**
     * Each id's slot in the array mapBindings returns; slot 0 is reserved for the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.btnNext, 1);
        sViewsWithIds.put(R.id.ivClose, 2);
        sViewsWithIds.put(R.id.layoutAds, 3);
        sViewsWithIds.put(R.id.locationLayout, 4);
        sViewsWithIds.put(R.id.rlPressure, 5);
        sViewsWithIds.put(R.id.rlTemp, 6);
        sViewsWithIds.put(R.id.rlWind, 7);
        sViewsWithIds.put(R.id.switchFullScreen, 8);
        sViewsWithIds.put(R.id.switchTimeFormat, 9);
        sViewsWithIds.put(R.id.tvPressure, 10);
        sViewsWithIds.put(R.id.tvTemp, 11);
        sViewsWithIds.put(R.id.tvWind, 12);
    }

    public final TextView btnNext;
    public final ConstraintLayout container;
    public final ImageView ivClose;
    public final LinearLayout layoutAds;
    public final LinearLayout locationLayout;
    public final RelativeLayout rlPressure;
    public final RelativeLayout rlTemp;
    public final RelativeLayout rlWind;
    public final SwitchCompat switchFullScreen;
    public final SwitchCompat switchTimeFormat;
    public final TextView tvPressure;
    public final TextView tvTemp;
    public final TextView tvWind;
    private long dirtyFlags;

    public StartBinding(View root) {
        // 13 slots: the root plus the twelve ids above, so the highest slot, 12, fits.
        this(root, mapBindings(null, root, 13, null, sViewsWithIds));
    }

    private StartBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        btnNext = (TextView) bindings[1];
        // container is slot 0, the root, so it is the same view getRoot() returns.
        container = (ConstraintLayout) bindings[0];
        ivClose = (ImageView) bindings[2];
        layoutAds = (LinearLayout) bindings[3];
        locationLayout = (LinearLayout) bindings[4];
        rlPressure = (RelativeLayout) bindings[5];
        rlTemp = (RelativeLayout) bindings[6];
        rlWind = (RelativeLayout) bindings[7];
        switchFullScreen = (SwitchCompat) bindings[8];
        switchTimeFormat = (SwitchCompat) bindings[9];
        tvPressure = (TextView) bindings[10];
        tvTemp = (TextView) bindings[11];
        tvWind = (TextView) bindings[12];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores the binding on the root under the library's tag key, apart from the plain tag
        // cleared just before.
        setRootTag(root);
        // Leaves a rebind pending until executeBindings runs.
        invalidateAll();
    }

    public static StartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The mapper builds this binding for fragment_start; attachToRoot true adds the screen to
        // root.
        return inflateInternal(inflater, R.layout.fragment_start, root, attachToRoot, null);
    }

    public static StartBinding inflate(LayoutInflater inflater) {
        // No parent: the screen is inflated detached and its root's layout params from XML are not
        // applied.
        return inflateInternal(inflater, R.layout.fragment_start, null, false, null);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Any nonzero value means pending; only 1 is ever written.
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables exist here; the value is dropped for any id and true returned.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
