package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.makeramen.roundedimageview.RoundedImageView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * Holds four child views. Every field is final and set only by the constructor, so a binding never
 * swaps its views afterwards.
 */
public abstract class ProfileItemBinding extends ViewDataBinding {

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

    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_location, root, attachToRoot, null);
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.item_location, null, false, null);
    }
}
