/*
 * One-argument callbacks for MainFragment, with type choosing the action. Type 0 handles back
 * navigation across the view pager. Type 1 sets the colors of the two panels from a theme state.
 * Any other type loads a background image with Glide, cross-fading it into the backgroundImage
 * view.
 */
package app.ui.callbacks;

import android.graphics.Color;

import androidx.navigation.fragment.NavHostFragment;
import com.bumptech.glide.signature.ObjectKey;
import com.velmelix.weather.iweather.weatheriphone.R;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.navigation.NavDestination;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public final class MainFragmentAction implements Function1 {

    public final int type;
    public final MainFragment fragment;

    public MainFragmentAction(MainFragment fragment, int type) {
        super();
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.type) {
            case 0: {
                // Back on the first page leaves for the exit screen; on any other page it returns
                // to page 0. For example, from page 2 the first back goes to page 0 and the second
                // opens the exit screen.
                if (this.fragment
                        .getBinding().viewPager.getCurrentItem() == 0) {
                    NavDestination destination = NavHostFragment.findNavController(this.fragment)
                            .getCurrentDestination();
                    // Only navigating from the main destination keeps the action from being looked
                    // up on a screen where it is not defined.
                    if (destination.getId() == R.id.mainFragment) {
                        NavHostFragment.findNavController(this.fragment).navigate(R.id.action_mainFragment_to_exitFragment);
                    }
                }
                else {
                    this.fragment.getBinding().viewPager.setCurrentItem(0);
                }

                return Unit.INSTANCE;
            }
            case 1: {
                Integer themeState = (Integer) arg;
                // States 1 and 0 each pick a fixed color pair; null or any other value falls to
                // the third pair.
                if(themeState != null && themeState == 1) {
                    this.fragment.getBinding().primaryPanel.setBackgroundColor(Color.parseColor("#F51D426B"));
                    this.fragment.getBinding().secondaryPanel.setBackgroundColor(Color.parseColor("#FA587190"));
                }
                else if(themeState != null && themeState == 0) {
                    this.fragment.getBinding().primaryPanel.setBackgroundColor(Color.parseColor("#F25DA6D5"));
                    this.fragment.getBinding().secondaryPanel.setBackgroundColor(Color.parseColor("#CC279FD9"));
                }
                else {
                    this.fragment.getBinding().primaryPanel.setBackgroundColor(Color.parseColor("#F24B5C6A"));
                    this.fragment.getBinding().secondaryPanel.setBackgroundColor(Color.parseColor("#E65D636B"));
                }

                return Unit.INSTANCE;
            }
        }

        // For any type other than 0 or 1, arg is a String that getWeatherBackgroundRes turns into
        // the image to load.
        String source = (String) arg;
        com.bumptech.glide.RequestBuilder request = (com.bumptech.glide.RequestBuilder) com.bumptech.glide.Glide.with(this.fragment
                .getBinding().backgroundImage.getContext())
                .load(AppExtensionsKt.getWeatherBackgroundRes(source))
                .signature(new ObjectKey(System.currentTimeMillis()));
        DrawableTransitionOptions options = new DrawableTransitionOptions();
        options.crossFade();
        request.transition(options)
                .into(this.fragment.getBinding().backgroundImage);
        return Unit.INSTANCE;
    }
}
