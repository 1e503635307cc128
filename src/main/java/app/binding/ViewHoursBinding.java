/*
 * Holds direct references to the five child views of fragment_view_hours, found once when the
 * binding is constructed. The layout binds no expressions, so the dirty flag only records whether
 * a rebind was requested since the last executeBindings pass.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * Views of the hourly forecast screen (fragment_view_hours).
 */
public class ViewHoursBinding extends ViewDataBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * slots 1 to 5.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgBack, 1);
        sViewsWithIds.put(R.id.ivWeatherIcon, 2);
        sViewsWithIds.put(R.id.layoutAds, 3);
        sViewsWithIds.put(R.id.rvForecast, 4);
        sViewsWithIds.put(R.id.tvBack, 5);
    }

    public final ImageView imgBack;
    public final ImageView ivWeatherIcon;
    public final LinearLayout layoutAds;
    public final RecyclerView rvForecast;
    public final TextView tvBack;
    private long dirtyFlags;

    public ViewHoursBinding(View root) {
        // Six slots: the root plus the five mapped views, each filled with the view mapBindings
        // finds under root.
        this(root, mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private ViewHoursBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        imgBack = (ImageView) bindings[1];
        ivWeatherIcon = (ImageView) bindings[2];
        layoutAds = (LinearLayout) bindings[3];
        rvForecast = (RecyclerView) bindings[4];
        tvBack = (TextView) bindings[5];
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so the data-binding runtime can get the binding back
        // from the view.
        setRootTag(root);
        invalidateAll();
    }

    public static ViewHoursBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_view_hours, root, attachToRoot, null);
    }

    public static ViewHoursBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_view_hours, null, false, null);
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to evaluate, so a pass only clears the pending flag that
            // invalidateAll set.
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables to store; every id is reported as set.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are watched, so no change triggers a rebind.
        return false;
    }
}
