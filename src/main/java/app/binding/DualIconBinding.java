package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.e_2;

public abstract class DualIconBinding extends e_2 {

    public final ImageView primaryIcon;

    public final ImageView secondaryIcon;

    public final RelativeLayout primaryContainer;

    public final RelativeLayout secondaryContainer;
    public static final int noIdValue = 0;

    /**
     * Two ImageView and two RelativeLayout arguments. Positional order decides which view lands in
     * which field, and a swap still compiles.
     */
    public DualIconBinding(View root, ImageView primaryIcon, ImageView secondaryIcon, RelativeLayout primaryContainer, RelativeLayout secondaryContainer) {
        super(null, root, 0);
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.primaryContainer = primaryContainer;
        this.secondaryContainer = secondaryContainer;
    }
}
