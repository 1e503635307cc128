package app.ui.callbacks;

import android.graphics.Color;

import app.net.tls.NavHelper;
import cache.VersionKey;
import com.velmelix.weather.iweather.weatheriphone.extension.AppExtensionsKt;
import com.velmelix.weather.iweather.weatheriphone.ui.MainFragment;
import function.Action1;
import holder.TaskHolder;
import lang.UnitValue;
import nav.Destination;
import transition.TransitionConfig;

/**
 * Type 0 handles back, 1 sets the panel colours, and any other type loads a background image from
 * a String.
 */
public final class MainFragmentAction implements Action1 {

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
                // On the first page back navigates away. On any other page it returns to the first
                // page instead.
                if (this.fragment
                        .getBinding().viewPager.getCurrentItem() == 0) {
                    Destination destination = NavHelper.navController(this.fragment)
                            .getCurrentDestination();
                    // Navigation happens only from this destination. Elsewhere the call does
                    // nothing.
                    if (destination.id == 2131296666) {
                        NavHelper.navController(this.fragment).navigate(2131296323);
                    }
                }
                else {
                    this.fragment.getBinding().viewPager.setCurrentItem(0);
                }

                return UnitValue.INSTANCE;
            }
            case 1: {
                Integer v1 = (Integer) arg;
                // The argument is 1, 0, or anything else including null, and each case has its own
                // colours.
                if(v1 != null && v1 == 1) {
                    // Strings in the form #AARRGGBB carry alpha first. For example, F5 is 245 of
                    // 255, so the panel is nearly opaque.
                    this.fragment.getBinding().primaryPanel.setBackgroundColor(Color.parseColor("#F51D426B"));
                    this.fragment.getBinding().secondaryPanel.setBackgroundColor(Color.parseColor("#FA587190"));
                }
                else if(v1 != null && v1 == 0) {
                    this.fragment.getBinding().primaryPanel.setBackgroundColor(Color.parseColor("#F25DA6D5"));
                    this.fragment.getBinding().secondaryPanel.setBackgroundColor(Color.parseColor("#CC279FD9"));
                }
                else {
                    this.fragment.getBinding().primaryPanel.setBackgroundColor(Color.parseColor("#F24B5C6A"));
                    this.fragment.getBinding().secondaryPanel.setBackgroundColor(Color.parseColor("#E65D636B"));
                }

                return UnitValue.INSTANCE;
            }
        }

        String source = (String) arg;
        com.bumptech.glide.j request = (com.bumptech.glide.j) com.bumptech.glide.b_2.c(this.fragment
                .getBinding().backgroundImage.getContext())
                .m(AppExtensionsKt.toImageSource(source))
                .q(new VersionKey(System.currentTimeMillis()));
        TransitionConfig options = new TransitionConfig();
        options.factory = new TaskHolder(1, false);
        request.D(options)
                .B(this.fragment.getBinding().backgroundImage);
        return UnitValue.INSTANCE;
    }
}
