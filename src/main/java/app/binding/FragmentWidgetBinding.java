package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * The widget gallery screen (fragment_widget), as WidgetActionRunner binds it: the previews of
 * widgets 2, 3 and 4 (each as its container and text), the back button, the title, the banner
 * container and a city text.
 */
public final class FragmentWidgetBinding implements ViewBinding {

    public final ConstraintLayout root;
    public final LinearLayout adView;
    public final LinearTextHolder dayUpcoming3;
    public final LinearTextHolder dayUpcoming4;
    public final LinearTextHolder dayUpcoming7;
    public final ImageView imgBack;
    public final LinearLayout layoutAds;
    public final TextView tvBack;
    public final TextView tvCity;

    public FragmentWidgetBinding(ConstraintLayout root, LinearLayout adView, LinearTextHolder dayUpcoming3,
            LinearTextHolder dayUpcoming4, LinearTextHolder dayUpcoming7, ImageView imgBack,
            LinearLayout layoutAds, TextView tvBack, TextView tvCity) {
        this.root = root;
        this.adView = adView;
        this.dayUpcoming3 = dayUpcoming3;
        this.dayUpcoming4 = dayUpcoming4;
        this.dayUpcoming7 = dayUpcoming7;
        this.imgBack = imgBack;
        this.layoutAds = layoutAds;
        this.tvBack = tvBack;
        this.tvCity = tvCity;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
