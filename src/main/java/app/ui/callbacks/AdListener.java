/*
 * Google Mobile Ads listener shared by six screens, where kind picks the fragment class the stored
 * fragment is cast to: 0 ExitFragment, 1 LocationFragment, 2 MapFragment, 3 ViewDayFragment, 4
 * ViewHoursFragment and any other value WidgetFragment. When an ad loads, that fragment's adView
 * is placed into its ad container from the data binding; when loading fails, the container is
 * hidden instead. A click on any of these ads sets the shared AppFlags.skipAppOpenAd flag. The
 * closed, impression and opened callbacks switch on kind with no cases and so do nothing.
 */
package app.ui.callbacks;

import android.widget.LinearLayout;

import com.velmelix.weather.iweather.weatheriphone.extension.AppFlags;
import com.velmelix.weather.iweather.weatheriphone.extension.ViewExtensions;
import com.velmelix.weather.iweather.weatheriphone.ui.ExitFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.LocationFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.MapFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.ViewDayFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.ViewHoursFragment;
import com.velmelix.weather.iweather.weatheriphone.ui.WidgetFragment;
import androidx.fragment.app.Fragment;
import com.google.android.gms.ads.LoadAdError;
import kotlin.jvm.internal.Intrinsics;

public final class AdListener extends com.google.android.gms.ads.AdListener {

    /**
     * Must agree with the class of fragment; a mismatch throws ClassCastException in
     * onAdFailedToLoad and onAdLoaded, but not in onAdClicked, which never casts.
     */
    public final int kind;

    public final Fragment fragment;

    public AdListener(int kind, Fragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onAdClicked() {
        // All six branches, including the default, set the same flag to true, so kind has no
        // effect on a click and the flag is never cleared here.
        switch (this.kind) {
            case 0:
                AppFlags.skipAppOpenAd = true;
                return;
            case 1:
                AppFlags.skipAppOpenAd = true;
                return;
            case 2:
                AppFlags.skipAppOpenAd = true;
                return;
            case 3:
                AppFlags.skipAppOpenAd = true;
                return;
            case 4:
                AppFlags.skipAppOpenAd = true;
                return;
            default:
                AppFlags.skipAppOpenAd = true;
                return;
        }
    }

    @Override
    public final void onAdClosed() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (this.kind) {
            case 0:
                // Only kind 0 uses makeInvisible on its container; kinds 1 to 4 and the default
                // call hide.
                LinearLayout linearLayout = ((ExitFragment) this.fragment).getBinding().topActionLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout, "layoutAds");
                ViewExtensions.makeInvisible(linearLayout);
                return;
            case 1:
                LinearLayout linearLayout2 = ((LocationFragment) this.fragment).getBinding().contentLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout2, "layoutAds");
                ViewExtensions.hide(linearLayout2);
                return;
            case 2:
                LinearLayout linearLayout3 = ((MapFragment) this.fragment).getBinding().contentLayout;
                Intrinsics.checkNotNullExpressionValue(linearLayout3, "layoutAds");
                ViewExtensions.hide(linearLayout3);
                return;
            case 3:
                LinearLayout linearLayout4 = ((ViewDayFragment) this.fragment).getBinding().layoutAds;
                Intrinsics.checkNotNullExpressionValue(linearLayout4, "layoutAds");
                ViewExtensions.hide(linearLayout4);
                return;
            case 4:
                LinearLayout linearLayout5 = ((ViewHoursFragment) this.fragment).getBinding().layoutAds;
                Intrinsics.checkNotNullExpressionValue(linearLayout5, "layoutAds");
                ViewExtensions.hide(linearLayout5);
                return;
            default:
                // The default branch hides the WidgetFragment container without the null check the
                // other branches make first.
                ViewExtensions.hide(((WidgetFragment) this.fragment).getBinding().layoutAds);
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
        }
    }

    @Override
    public final void onAdLoaded() {
        switch (this.kind) {
            case 0:
                ExitFragment exitFragment = (ExitFragment) this.fragment;
                // Clearing first keeps the container to a single child and also detaches adView if
                // an earlier onAdLoaded put it here, since ViewGroup.addView throws
                // IllegalStateException for a child that still has a parent.
                exitFragment.getBinding().topActionLayout.removeAllViews();
                exitFragment.getBinding().topActionLayout.addView(exitFragment.adView);
                return;
            case 1:
                LocationFragment locationFragment = (LocationFragment) this.fragment;
                locationFragment.getBinding().contentLayout.removeAllViews();
                locationFragment.getBinding().contentLayout.addView(locationFragment.adView);
                return;
            case 2:
                MapFragment mapFragment = (MapFragment) this.fragment;
                mapFragment.getBinding().contentLayout.removeAllViews();
                mapFragment.getBinding().contentLayout.addView(mapFragment.adView);
                return;
            case 3:
                ViewDayFragment viewDayFragment = (ViewDayFragment) this.fragment;
                viewDayFragment.getBinding().layoutAds.removeAllViews();
                viewDayFragment.getBinding().layoutAds.addView(viewDayFragment.adView);
                return;
            case 4:
                ViewHoursFragment viewHoursFragment = (ViewHoursFragment) this.fragment;
                viewHoursFragment.getBinding().layoutAds.removeAllViews();
                viewHoursFragment.getBinding().layoutAds.addView(viewHoursFragment.adView);
                return;
            default:
                // Any kind above 4 reaches this branch, so it also needs a WidgetFragment.
                WidgetFragment widgetFragment = (WidgetFragment) this.fragment;
                widgetFragment.getBinding().layoutAds.removeAllViews();
                widgetFragment.getBinding().layoutAds.addView(widgetFragment.adView);
                return;
        }
    }

    @Override
    public final void onAdOpened() {
        switch (this.kind) {
        }
    }
}
