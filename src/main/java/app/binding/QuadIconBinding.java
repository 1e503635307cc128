package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * Four icon and container pairs. Fields are final and bound once by the constructor.
 */
public abstract class QuadIconBinding extends ViewDataBinding {

    public final ImageView iconOne;

    public final ImageView iconTwo;

    public final ImageView iconThree;

    public final ImageView iconFour;

    public final RelativeLayout containerOne;

    public final RelativeLayout containerTwo;

    public final RelativeLayout containerThree;

    public final RelativeLayout containerFour;
    public static final int noIdValue = 0;

    /**
     * Four ImageView then four RelativeLayout arguments, all positional. Reordering within a run
     * compiles yet binds the wrong view.
     */
    public QuadIconBinding(View root, ImageView iconOne, ImageView iconTwo, ImageView iconThree, ImageView iconFour, RelativeLayout containerOne, RelativeLayout containerTwo, RelativeLayout containerThree, RelativeLayout containerFour) {
        super(null, root, 0);
        this.iconOne = iconOne;
        this.iconTwo = iconTwo;
        this.iconThree = iconThree;
        this.iconFour = iconFour;
        this.containerOne = containerOne;
        this.containerTwo = containerTwo;
        this.containerThree = containerThree;
        this.containerFour = containerFour;
    }

    public static QuadIconBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, R.layout.dialog_unit_wind, root, attachToRoot, null);
    }

    public static QuadIconBinding inflate(LayoutInflater inflater) {
        return inflateInternal(inflater, R.layout.dialog_unit_wind, null, false, null);
    }
}
