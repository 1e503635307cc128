package app.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;

public abstract class ListFooterBinding extends e_2 {

    /**
     * This field is final, so it is bound once in the constructor and never reassigned.
     */
    public final LinearLayout rootLayout;
    public static final int noIdValue = 0;

    public ListFooterBinding(View root, LinearLayout rootLayout) {
        super(null, root, 0);
        this.rootLayout = rootLayout;
    }
}
