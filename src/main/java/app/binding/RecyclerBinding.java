/*
 * Holds the recyclerList view of the dialog_tab_start layout and inflates that layout through two
 * static methods. The constructor hands the root to ViewDataBinding with a null component and zero
 * observed fields, then stores the list.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class RecyclerBinding extends ViewDataBinding {

    public final RecyclerView recyclerList;
    public static final int noIdValue = 0;

    public RecyclerBinding(View root, RecyclerView recyclerList) {
        super(null, root, 0);
        this.recyclerList = recyclerList;
    }

    public static RecyclerBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_tab_start, root, attachToRoot, null);
    }

    public static RecyclerBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_tab_start, null, false, null);
    }
}
