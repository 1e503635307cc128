/*
 * Gives an inflated hourly forecast row its typed fields: a single mapBindings pass over the row
 * fills a 12-slot array, the private constructor copies slots 1 to 11 into the final view fields,
 * and slot 0 is the root LinearLayout. Nothing is bound from data; dirtyFlags is the only state,
 * set to 1 by invalidateAll, which also asks for a rebind, and cleared by executeBindings, so
 * hasPendingBindings is true only between those two calls.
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

import androidx.databinding.ViewDataBinding;

import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * One row of the hourly forecast screen (item_detail_hours).
 */
public class HourlyItemBinding extends ViewDataBinding {

    public static final int noIdValue = 0;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.imgWeather, 1);
        sViewsWithIds.put(R.id.rootWindy, 2);
        sViewsWithIds.put(R.id.tvCondition, 3);
        sViewsWithIds.put(R.id.tvFeelsLike, 4);
        sViewsWithIds.put(R.id.tvHour, 5);
        sViewsWithIds.put(R.id.tvHumidity, 6);
        sViewsWithIds.put(R.id.tvRain, 7);
        sViewsWithIds.put(R.id.tvTemp, 8);
        sViewsWithIds.put(R.id.tvWind, 9);
        sViewsWithIds.put(R.id.viewLineBottom, 10);
        sViewsWithIds.put(R.id.viewLineTop, 11);
    }

    public final ImageView imgWeather;
    public final RelativeLayout rootWindy;
    public final TextView tvCondition;
    public final TextView tvFeelsLike;
    public final TextView tvHour;
    public final TextView tvHumidity;
    public final TextView tvRain;
    public final TextView tvTemp;
    public final TextView tvWind;
    public final View viewLineBottom;
    public final View viewLineTop;
    private long dirtyFlags;

    public HourlyItemBinding(View root) {
        // Size 12 covers the root at slot 0 and the eleven mapped ids; adding an id to
        // sViewsWithIds needs this count raised.
        this(root, mapBindings(null, root, 12, null, sViewsWithIds));
    }

    private HourlyItemBinding(View root, Object[] bindings) {
        super((Object) null, root, 0);
        imgWeather = (ImageView) bindings[1];
        rootWindy = (RelativeLayout) bindings[2];
        tvCondition = (TextView) bindings[3];
        tvFeelsLike = (TextView) bindings[4];
        tvHour = (TextView) bindings[5];
        tvHumidity = (TextView) bindings[6];
        tvRain = (TextView) bindings[7];
        tvTemp = (TextView) bindings[8];
        tvWind = (TextView) bindings[9];
        viewLineBottom = (View) bindings[10];
        // The root in slot 0 is then cast to LinearLayout and its plain tag cleared; a root of
        // another type fails that cast.
        viewLineTop = (View) bindings[11];
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Starts dirty, so hasPendingBindings stays true until the requested rebind runs
        // executeBindings.
        invalidateAll();
    }

    public static HourlyItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_detail_hours, root, attachToRoot, null);
    }

    public static HourlyItemBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.item_detail_hours, null, false, null);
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
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The row holds no variables: the value is ignored for every id, and true is returned
        // regardless.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here ever triggers a rebind.
        return false;
    }
}
