/*
 * Holds five icons and five containers of the dialog_unit_perssure layout and inflates that layout
 * through two static methods. The constructor passes the root to ViewDataBinding with a null
 * component and zero observed fields. It then stores the icons ivStart to ivStart5, followed by
 * the containers in name order.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class MultiIconGridBinding extends ViewDataBinding {

    public final ImageView ivStart;

    public final ImageView ivStart2;

    public final ImageView ivStart3;

    public final ImageView ivStart4;

    public final ImageView ivStart5;

    public final RelativeLayout layoutBft;

    public final RelativeLayout layoutKiloMeter;

    public final RelativeLayout layoutKt;

    public final RelativeLayout layoutMeter;

    public final RelativeLayout layoutMph;
    public static final int noIdValue = 0;

    /**
     * The five ImageView and five RelativeLayout parameters are positional, so swapping two of the
     * same type compiles yet binds the wrong view. MultiIconGridBindingImpl feeds them from slots
     * that are not in argument order.
     */
    public MultiIconGridBinding(View root, ImageView ivStart, ImageView ivStart2, ImageView ivStart3, ImageView ivStart4, ImageView ivStart5, RelativeLayout layoutBft, RelativeLayout layoutKiloMeter, RelativeLayout layoutKt, RelativeLayout layoutMeter, RelativeLayout layoutMph) {
        super(null, root, 0);
        this.ivStart = ivStart;
        this.ivStart2 = ivStart2;
        this.ivStart3 = ivStart3;
        this.ivStart4 = ivStart4;
        this.ivStart5 = ivStart5;
        this.layoutBft = layoutBft;
        this.layoutKiloMeter = layoutKiloMeter;
        this.layoutKt = layoutKt;
        this.layoutMeter = layoutMeter;
        this.layoutMph = layoutMph;
    }

    public static MultiIconGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_unit_perssure, root, attachToRoot, null);
    }

    public static MultiIconGridBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_unit_perssure, null, false, null);
    }
}
