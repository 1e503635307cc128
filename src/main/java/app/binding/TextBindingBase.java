package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class TextBindingBase extends ViewDataBinding
{

    public static final int DEFAULT_FLAGS = 0;
    public final TextView priceRemoveAdNoSale;
    public final TextView priceRemoveAd;
    public final TextView removeAdTitle;
    /** The buy button; ScrollTextBinding does not pass it, so it is found by its id. */
    public final TextView btnBuy;

    /**
     * Three TextView parameters share a type, so argument order alone decides the title and the
     * two prices.
     */
    public TextBindingBase(View root, TextView removeAdTitle, TextView priceRemoveAd, TextView priceRemoveAdNoSale)
    {
        super((Object) null, root, 0);
        this.removeAdTitle = removeAdTitle;
        this.priceRemoveAd = priceRemoveAd;
        this.priceRemoveAdNoSale = priceRemoveAdNoSale;
        btnBuy = root.findViewById(R.id.btnBuy);
    }

    public static TextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_remove_ad, root, attachToRoot, null);
    }

    public static TextBindingBase inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_remove_ad, null, false, null);
    }
}
