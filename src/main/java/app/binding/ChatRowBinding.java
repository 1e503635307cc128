package app.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.e_2;

public abstract class ChatRowBinding extends e_2 {

    public final View leftDivider;

    public final TextView messageText;

    public final RelativeLayout rowContainer;

    public final View rightDivider;
    public static final int noIdValue = 0;

    /**
     * Arguments are positional. leftDivider and rightDivider share a type, so swapping them still
     * compiles but binds each field to the other view.
     */
    public ChatRowBinding(View root, RelativeLayout rowContainer, TextView messageText, View leftDivider, View rightDivider) {
        super(null, root, 0);
        this.rowContainer = rowContainer;
        this.messageText = messageText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }
}
