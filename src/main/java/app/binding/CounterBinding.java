package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class CounterBinding extends e_2 {

    public final TextView labelText;

    public final TextView countText;
    public static final int noIdValue = 0;

    public final TextView valueText;

    /**
     * Three TextView arguments, so their order alone decides which field gets which view.
     */
    public CounterBinding(View root, TextView labelText, TextView countText, TextView valueText) {
        super(null, root, 0);
        this.labelText = labelText;
        this.countText = countText;
        this.valueText = valueText;
    }
}
