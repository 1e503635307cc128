/*
 * Holds the search screen's views as final public fields and inflates the fragment_location
 * layout. A subclass supplies the views through the constructor, which assigns each parameter to
 * its field once. Both inflate methods go through ViewDataBinding.inflateInternal with no binding
 * component.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class SearchBindingBase extends ViewDataBinding
{

    public static final int DEFAULT_FLAGS = 0;
    public final ImageView backIcon;
    public final LinearLayout contentLayout;
    public final TextView emptyText;
    public final EditText searchInput;
    public final ProgressBar progressBar;
    public final RecyclerView resultList;
    public final RecyclerView suggestionList;
    public final ImageView ivMicro;
    public final ImageView ivSetting;

    /**
     * Parameters are ordered differently from the fields. Three ImageView parameters share a
     * type, so passing them out of order compiles but swaps the icons.
     */
    public SearchBindingBase(View root, ImageView backIcon, EditText searchInput, ImageView ivMicro, ImageView ivSetting, LinearLayout contentLayout, ProgressBar progressBar, RecyclerView resultList, RecyclerView suggestionList, TextView emptyText)
    {
        // Passes a null binding component and zero observable fields, since the subclass binds no
        // variables.
        super((Object) null, root, 0);
        this.backIcon = backIcon;
        this.searchInput = searchInput;
        this.ivMicro = ivMicro;
        this.ivSetting = ivSetting;
        this.contentLayout = contentLayout;
        this.progressBar = progressBar;
        this.resultList = resultList;
        this.suggestionList = suggestionList;
        this.emptyText = emptyText;
    }

    public static SearchBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout params.
        return inflateInternal(inflater, R.layout.fragment_location, root, attachToRoot, null);
    }

    public static SearchBindingBase inflate(LayoutInflater inflater) {
        // With no parent, the view is not attached, and the layout's root does not get
        // parent-derived layout params.
        return inflateInternal(inflater, R.layout.fragment_location, null, false, null);
    }
}
