/*
 * Gives typed access to the views of the item_search layout, which the constructor stores once in
 * public final fields. The two inflate methods differ only in parent and attach flag: the
 * one-argument form passes a null parent and false, so the caller must add the returned root view
 * to a hierarchy itself.
 */
package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class ChatRowBinding extends ViewDataBinding {

    public final View viewPin;

    public final TextView locationText;

    public final RelativeLayout rowContainer;

    public final View viewPin2;
    public static final int noIdValue = 0;

    /**
     * Arguments are positional. viewPin and viewPin2 share a type, so swapping them still
     * compiles but binds each field to the other view.
     */
    public ChatRowBinding(View root, RelativeLayout rowContainer, TextView locationText, View viewPin, View viewPin2) {
        super(null, root, 0);
        this.rowContainer = rowContainer;
        this.locationText = locationText;
        this.viewPin = viewPin;
        this.viewPin2 = viewPin2;
    }

    public static ChatRowBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // When a root is given, its layout params shape the inflated root view even if
        // attachToRoot is false.
        return inflateInternal(inflater, R.layout.item_search, root, attachToRoot, null);
    }

    public static ChatRowBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.item_search, null, false, null);
    }
}
