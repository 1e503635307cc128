package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.e_2;

import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Holds four child views. Every field is final and set only by the constructor, so a binding never
 * swaps its views afterwards.
 */
public abstract class ProfileItemBinding extends e_2 {

    public final RoundedImageView roundedAvatar;

    public final ImageView iconImage;

    public final RelativeLayout rowContainer;

    public final TextView titleText;
    public static final int noIdValue = 0;

    public ProfileItemBinding(View root, RoundedImageView roundedAvatar, ImageView iconImage, RelativeLayout rowContainer, TextView titleText) {
        super(null, root, 0);
        this.roundedAvatar = roundedAvatar;
        this.iconImage = iconImage;
        this.rowContainer = rowContainer;
        this.titleText = titleText;
    }
}
