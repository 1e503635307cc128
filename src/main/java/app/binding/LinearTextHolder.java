/*
 * Pairs a ViewGroup and a TextView in two final fields, set once by the constructor.
 */
package app.binding;

import android.view.ViewGroup;
import android.widget.TextView;

public final class LinearTextHolder {
    public final ViewGroup layout;
    public final TextView textView;

    public LinearTextHolder(ViewGroup linearLayout, TextView textView) {
        this.layout = linearLayout;
        this.textView = textView;
    }
}
