package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

public abstract class CardHeaderBinding extends e_2 {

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
}
