/*
 * Holds four icons and four containers of the dialog_unit_wind layout and inflates that layout
 * through two static methods. The constructor passes the root to ViewDataBinding with a null
 * component and zero observed fields. It then stores ivStart to ivStart4, followed by layoutBft,
 * layoutKiloMeter, layoutMeter and layoutMph.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class QuadIconBinding extends ViewDataBinding {

    public final ImageView ivStart;

    public final ImageView ivStart2;

    public final ImageView ivStart3;

    public final ImageView ivStart4;

    public final RelativeLayout layoutBft;

    public final RelativeLayout layoutKiloMeter;

    public final RelativeLayout layoutMeter;

    public final RelativeLayout layoutMph;
    public static final int noIdValue = 0;

    /**
     * Same-typed parameters are positional, so swapping two icons or two containers compiles but
     * binds the wrong view. QuadIconBindingImpl fills them from slots that are not in argument
     * order.
     */
    public QuadIconBinding(View root, ImageView ivStart, ImageView ivStart2, ImageView ivStart3, ImageView ivStart4, RelativeLayout layoutBft, RelativeLayout layoutKiloMeter, RelativeLayout layoutMeter, RelativeLayout layoutMph) {
        super(null, root, 0);
        this.ivStart = ivStart;
        this.ivStart2 = ivStart2;
        this.ivStart3 = ivStart3;
        this.ivStart4 = ivStart4;
        this.layoutBft = layoutBft;
        this.layoutKiloMeter = layoutKiloMeter;
        this.layoutMeter = layoutMeter;
        this.layoutMph = layoutMph;
    }

    public static QuadIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_unit_wind, root, attachToRoot, null);
    }

    public static QuadIconBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_unit_wind, null, false, null);
    }
}
