/*
 * Bundles the views of one row as public final references: the constructor stores each of its
 * eight arguments unchanged and looks nothing up itself, so a row holds exactly the views its
 * builder passes in.
 */
package views;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

/**
 * One row of the daily list on a forecast page (item_daily). DailyAdapter looks the views up and
 * builds it.
 */
public final class ContentBinding implements ViewBinding {

    public final RelativeLayout root;
    public final ImageView ivWeather;
    public final ImageView ivTemperature;
    public final TextView tvPrecipitation;
    public final TextView tvMaxTemperature;
    public final TextView tvMinTemperature;
    public final TextView tvDay;
    public final View viewBar;

    public ContentBinding(RelativeLayout root, ImageView ivWeather, ImageView ivTemperature,
            TextView tvPrecipitation, TextView tvMaxTemperature, TextView tvMinTemperature, TextView tvDay,
            View viewBar) {
        this.root = root;
        this.ivWeather = ivWeather;
        this.ivTemperature = ivTemperature;
        this.tvPrecipitation = tvPrecipitation;
        this.tvMaxTemperature = tvMaxTemperature;
        this.tvMinTemperature = tvMinTemperature;
        this.tvDay = tvDay;
        this.viewBar = viewBar;
    }

    /**
     * Narrows ViewBinding's View return type to RelativeLayout, so callers get the row's root
     * layout without a cast.
     */
    @Override
    public RelativeLayout getRoot() {
        return root;
    }
}
