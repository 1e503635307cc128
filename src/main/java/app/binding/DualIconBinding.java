/*
 * Holds two icons and two containers from the dialog_temp_unit layout and inflates that layout
 * through two static methods. The constructor hands the root to ViewDataBinding with a null
 * component and zero observed fields, then stores the four views.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class DualIconBinding extends ViewDataBinding {

    public final ImageView ivStart;

    public final ImageView ivStart2;

    public final RelativeLayout layoutCelsius;

    public final RelativeLayout layoutFahrenheit;
    public static final int noIdValue = 0;

    /**
     * Both ImageView parameters and both RelativeLayout parameters are positional and share a
     * type, so a swap within a pair still compiles and binds the wrong view.
     */
    public DualIconBinding(View root, ImageView ivStart, ImageView ivStart2, RelativeLayout layoutCelsius, RelativeLayout layoutFahrenheit) {
        super(null, root, 0);
        this.ivStart = ivStart;
        this.ivStart2 = ivStart2;
        this.layoutCelsius = layoutCelsius;
        this.layoutFahrenheit = layoutFahrenheit;
    }

    public static DualIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_temp_unit, root, attachToRoot, null);
    }

    public static DualIconBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_temp_unit, null, false, null);
    }
}
