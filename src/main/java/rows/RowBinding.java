/*
 * Binds the three children of an hourly cell once, so the adapter reads them through fields
 * instead of searching the view tree each time. Both inflate and bind end in bind, which either
 * returns a complete binding or throws.
 */
package rows;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * One cell of the hourly strip on a forecast page (item_hourly): hour, icon and temperature.
 */
public final class RowBinding implements ViewBinding {

    public final LinearLayout root;
    public final TextView time;
    public final ImageView icon;
    public final TextView temperature;

    private RowBinding(LinearLayout root, TextView time, ImageView icon, TextView temperature) {
        this.root = root;
        this.time = time;
        this.icon = icon;
        this.temperature = temperature;
    }

    @Override
    public LinearLayout getRoot() {
        return root;
    }

    public static RowBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false and added by hand, because inflating with attach true returns
        // the parent and bind needs the cell itself. attachToParent true needs a non-null parent.
        View view = inflater.inflate(R.layout.item_hourly, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static RowBinding bind(View view) {
        // id always holds the id looked up last, so the exception below names the first missing
        // child, e.g. icon when time was found.
        int id = R.id.time;
        TextView time = ViewBindings.findChildViewById(view, id);
        if (time != null) {
            id = R.id.icon;
            ImageView icon = ViewBindings.findChildViewById(view, id);
            if (icon != null) {
                id = R.id.temperature;
                TextView temperature = ViewBindings.findChildViewById(view, id);
                if (temperature != null) {
                    // The cell's root must be a LinearLayout, or this cast throws.
                    return new RowBinding((LinearLayout) view, time, icon, temperature);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
