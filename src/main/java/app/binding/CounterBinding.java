/*
 * Holds the three TextViews of the dialog_yes layout and inflates that layout through two static
 * methods. The constructor passes the root to ViewDataBinding with a null component and no
 * observed fields, then stores each view. labelText, tvNo and tvYes are all TextView, so swapped
 * arguments still compile.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class CounterBinding extends ViewDataBinding {

    public final TextView labelText;

    public final TextView tvNo;
    public static final int noIdValue = 0;

    public final TextView tvYes;

    public CounterBinding(View root, TextView labelText, TextView tvNo, TextView tvYes) {
        super(null, root, 0);
        this.labelText = labelText;
        this.tvNo = tvNo;
        this.tvYes = tvYes;
    }

    public static CounterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_yes, root, attachToRoot, null);
    }

    public static CounterBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_yes, null, false, null);
    }
}
