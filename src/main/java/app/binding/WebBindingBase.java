/*
 * Holds the map screen's views as final fields and inflates fragment_map. A subclass passes the
 * views to the constructor, which stores each one once. The inflate methods use
 * ViewDataBinding.inflateInternal without a binding component.
 */
package app.binding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class WebBindingBase extends ViewDataBinding
{

    public static final int DEFAULT_FLAGS = 0;
    public final ImageView tvCenter;
    public final ImageView imgBack;
    public final ImageView ivMode;
    public final ImageView tvLeft;
    public final ImageView tvRight;
    public final LinearLayout contentLayout;
    public final TextView tvBack;
    public final WebView webView;

    /**
     * Parameter order differs from field order: tvCenter, tvLeft, tvRight arrive sixth to eighth.
     */
    public WebBindingBase(View root, ImageView imgBack, ImageView ivMode, LinearLayout contentLayout, TextView tvBack, ImageView tvCenter, ImageView tvLeft, ImageView tvRight, WebView webView)
    {
        // Passes a null binding component and zero observable fields, since the subclass binds no
        // variables.
        super((Object) null, root, 0);
        this.imgBack = imgBack;
        this.ivMode = ivMode;
        this.contentLayout = contentLayout;
        this.tvBack = tvBack;
        this.tvRight = tvRight;
        this.tvLeft = tvLeft;
        this.tvCenter = tvCenter;
        this.webView = webView;
    }

    public static WebBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the new view is added to root; otherwise root only supplies
        // layout params.
        return inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, null);
    }

    public static WebBindingBase inflate(LayoutInflater inflater) {
        // With no parent, the view is neither attached nor given parent-derived layout params.
        return inflateInternal(inflater, R.layout.fragment_map, null, false, null);
    }
}
