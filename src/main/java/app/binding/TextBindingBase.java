package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TextBindingBase extends ViewDataBinding
{

    public static final int DEFAULT_FLAGS = 0;
    public final TextView bodyText;
    public final TextView subtitleText;
    public final TextView titleText;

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
    }
}
