package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class TextTripleBinding extends e_2 {

    public final TextView nameText;
    public static final int noIdValue = 0;

    public final TextView valueText;

    public final TextView detailText;

    /**
     * Three TextView arguments come in a row, so a swapped order still compiles and binds the
     * wrong text view.
     */
    public TextTripleBinding(View root, TextView nameText, TextView valueText, TextView detailText) {
        super(null, root, 0);
        this.nameText = nameText;
        this.valueText = valueText;
        this.detailText = detailText;
    }
}
