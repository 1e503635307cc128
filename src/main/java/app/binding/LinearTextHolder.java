package app.binding;

import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A plain pair of a layout and a text view, both fixed at construction.
 */
public final class LinearTextHolder {
    public final LinearLayout layout;
    public final TextView textView;

    public LinearTextHolder(LinearLayout linearLayout, TextView textView) {
        this.layout = linearLayout;
        this.textView = textView;
    }
}
