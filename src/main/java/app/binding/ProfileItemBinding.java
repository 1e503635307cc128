/*
 * Holds the background image, delete icon, row container and location text of the item_location
 * layout, and inflates that layout through two static methods. The constructor passes the root to
 * ViewDataBinding with a null component and zero observed fields, then stores the four views in
 * their fields.
 */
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

public abstract class ProfileItemBinding extends ViewDataBinding {

    /**
     * Typed as the RoundedImageView from the roundedimageview library rather than a plain
     * ImageView.
     */
    public final RoundedImageView ivBg;

    public final ImageView ivDelete;

    public final RelativeLayout rowContainer;

    public final TextView locationText;
    public static final int noIdValue = 0;

    public ProfileItemBinding(View root, RoundedImageView ivBg, ImageView ivDelete, RelativeLayout rowContainer, TextView locationText) {
        super(null, root, 0);
        this.ivBg = ivBg;
        this.ivDelete = ivDelete;
        this.rowContainer = rowContainer;
        this.locationText = locationText;
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.item_location, root, attachToRoot, null);
    }

    public static ProfileItemBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.item_location, null, false, null);
    }
}
