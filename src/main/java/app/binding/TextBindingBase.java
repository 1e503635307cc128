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
    public final TextView bodyText;
    public final TextView subtitleText;
    public final TextView titleText;
    /** The buy button; ScrollTextBinding does not pass it, so it is found by its id. */
    public final TextView btnBuy;

    /**
     * Three TextView parameters share a type, so argument order alone decides title, subtitle and
     * body.
     */
    public TextBindingBase(View root, TextView title, TextView subtitle, TextView body)
    {
        super((Object) null, root, 0);
        titleText = title;
        subtitleText = subtitle;
        bodyText = body;
        btnBuy = root.findViewById(R.id.btnBuy);
    }

    public static TextBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.fragment_remove_ad, root, attachToRoot, null);
    }

    public static TextBindingBase inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.fragment_remove_ad, null, false, null);
    }
}
