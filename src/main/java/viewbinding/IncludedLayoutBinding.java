/*
 * Holds the wind card's views as fields so the page can fill and recolour them without searching.
 * The caller supplies the eight checked views, and the constructor finds the other four itself
 * under rootWindy.
 */
package viewbinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.velmelix.weather.iweather.weatheriphone.R;

/**
 * The wind card included in fragment_home (layout_wind). WeatherDetailBinding checks its children
 * and passes the eight it keeps; the title and the three captions, which the page recolours with
 * its theme, are found by id.
 */
public final class IncludedLayoutBinding implements ViewBinding {

    public final ImageView windArrow;
    public final RelativeLayout rootWindy;
    public final TextView pressureText;
    public final TextView dewPointText;
    public final TextView windSpeedText;
    public final TextView windDetailText;
    public final View dividerBottom;
    public final View dividerTop;
    public final TextView titleText;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;

    /**
     * rootWindy must be the card's own root, because getRoot returns it and the four extra views
     * are searched beneath it.
     */
    public IncludedLayoutBinding(ImageView windArrow, RelativeLayout rootWindy, TextView pressureText,
            TextView dewPointText, TextView windSpeedText, TextView windDetailText, View dividerBottom,
            View dividerTop) {
        this.windArrow = windArrow;
        this.rootWindy = rootWindy;
        this.pressureText = pressureText;
        this.dewPointText = dewPointText;
        this.windSpeedText = windSpeedText;
        this.windDetailText = windDetailText;
        this.dividerBottom = dividerBottom;
        this.dividerTop = dividerTop;
        // findViewById gives null when no descendant has the id, so these four fields, unlike the
        // eight passed in, may be null and are not checked here.
        this.titleText = rootWindy.findViewById(R.id.windTitle);
        this.labelOne = rootWindy.findViewById(R.id.labelOne);
        this.labelTwo = rootWindy.findViewById(R.id.labelTwo);
        this.labelThree = rootWindy.findViewById(R.id.labelThree);
    }

    /**
     * Returns rootWindy, the card itself, not the enclosing fragment_home layout.
     */
    @Override
    public RelativeLayout getRoot() {
        return rootWindy;
    }
}
