/*
 * Holds the single rootLayout view of the progress_dialog_view layout and inflates that layout
 * through two static methods. The constructor passes the root to ViewDataBinding with a null
 * component and zero observed fields before storing rootLayout.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class ListFooterBinding extends ViewDataBinding {

    public final LinearLayout rootLayout;
    public static final int noIdValue = 0;

    public ListFooterBinding(View root, LinearLayout rootLayout) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
    }

    public static ListFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.progress_dialog_view, root, attachToRoot, null);
    }

    public static ListFooterBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.progress_dialog_view, null, false, null);
    }
}
