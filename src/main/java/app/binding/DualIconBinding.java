package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

public abstract class DualIconBinding extends ViewDataBinding {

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

    public static DualIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_temp_unit, root, attachToRoot, null);
    }

    public static DualIconBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_temp_unit, null, false, null);
    }
}
