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

/**
 * Holds the web screen's views. Five ImageView parameters share one type, so their argument order
 * decides which icon each field gets.
 */
public abstract class WebBindingBase extends ViewDataBinding
{

    public static final int DEFAULT_FLAGS = 0;
    public final ImageView closeIcon;
    public final ImageView iconStart;
    public final ImageView iconEnd;
    public final ImageView refreshIcon;
    public final ImageView shareIcon;
    public final LinearLayout contentLayout;
    public final TextView titleText;
    public final WebView webView;

    /**
     * Parameter order differs from field order: close, refresh, share arrive sixth to eighth.
     */
    public WebBindingBase(View root, ImageView iconStart, ImageView iconEnd, LinearLayout contentLayout, TextView title, ImageView close, ImageView refresh, ImageView share, WebView webView)
    {
        // No binding component and no observed fields.
        super((Object) null, root, 0);
        this.iconStart = iconStart;
        this.iconEnd = iconEnd;
        this.contentLayout = contentLayout;
        this.titleText = title;
        this.shareIcon = share;
        this.refreshIcon = refresh;
        this.closeIcon = close;
        this.webView = webView;
    }

    public static WebBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_map, root, attachToRoot, null);
    }

    public static WebBindingBase inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_map, null, false, null);
    }
}
