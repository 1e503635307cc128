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

    public final View bottomDivider;

    public final ConstraintLayout contentLayout;

    public final ImageView iconImage;

    public final TextView titleText;

    public final View topDivider;
    public static final int noIdValue = 0;

    /**
     * Parameters are positional, and topDivider and bottomDivider are both View, so swapping them
     * compiles yet binds the wrong divider. Parameter order also differs from field order.
     */
    public CardHeaderBinding(View root, ImageView iconImage, ConstraintLayout contentLayout, TextView titleText, View topDivider, View bottomDivider) {
        super(null, root, 0);
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public static CardHeaderBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_tab_start, root, attachToRoot, null);
    }

    public static CardHeaderBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.item_tab_start, null, false, null);
    }
}
