package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * Five icon and container pairs, all final and bound once in the constructor.
 */
public abstract class MultiIconGridBinding extends ViewDataBinding {

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final ImageView iconFive;

    public final RelativeLayout containerOne;

    public final RelativeLayout containerTwo;

    public final RelativeLayout containerThree;

    public final RelativeLayout containerFour;

    public final RelativeLayout containerFive;
    public static final int noIdValue = 0;

    /**
     * Five ImageView then five RelativeLayout arguments, all positional. A swap inside either run
     * compiles and binds the wrong view.
     */
    public MultiIconGridBinding(View root, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, ImageView iconFive, RelativeLayout containerOne, RelativeLayout containerTwo, RelativeLayout containerThree, RelativeLayout containerFour, RelativeLayout containerFive) {
        super(null, root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.iconFive = iconFive;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
        this.containerFive = containerFive;
    }

    public static MultiIconGridBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_unit_perssure, root, attachToRoot, null);
    }

    public static MultiIconGridBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_unit_perssure, null, false, null);
    }
}
