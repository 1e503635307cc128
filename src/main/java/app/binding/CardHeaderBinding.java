/*
 * Exposes the views of the item_tab_start layout as public final fields and builds the binding
 * through two static inflate methods. Both methods call inflateInternal with the same layout
 * resource and a null binding component. The constructor stores each view it is given after
 * passing the root on to ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class CardHeaderBinding extends ViewDataBinding {

    public final View viewTop;

    public final ConstraintLayout contentLayout;

    public final ImageView ivStart;

    public final TextView tvName;

    public final View secondaryPanel;
    public static final int noIdValue = 0;

    /**
     * Parameters are positional, and secondaryPanel and viewTop are both View, so swapping them
     * compiles yet binds the wrong divider. Parameter order also differs from field order.
     */
    public CardHeaderBinding(View root, ImageView ivStart, ConstraintLayout contentLayout, TextView tvName, View secondaryPanel, View viewTop) {
        // No binding component and zero observed local fields are handed to ViewDataBinding, so
        // this binding registers no property listeners.
        super(null, root, 0);
        this.ivStart = ivStart;
        this.contentLayout = contentLayout;
        this.tvName = tvName;
        this.secondaryPanel = secondaryPanel;
        this.viewTop = viewTop;
    }

    public static CardHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_tab_start, root, attachToRoot, null);
    }

    public static CardHeaderBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.item_tab_start, null, false, null);
    }
}
