/*
 * Stand-in for the Google Mobile Ads SDK (not reachable here): banner sizes in dp. Adaptive sizes
 * follow the documented rules: an anchored banner is the given width and 15% of the screen height,
 * kept within 50..90 dp; an inline banner may be as tall as the screen.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.TypedValue;

public final class AdSize {

    public static final AdSize BANNER = new AdSize(320, 50);

    private final int width;
    private final int height;

    public AdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int getWidth() {
        return width;
    }

    public int getHeight() {
        return height;
    }

    public int getWidthInPixels(Context context) {
        return toPixels(context, width);
    }

    public int getHeightInPixels(Context context) {
        return toPixels(context, height);
    }

    public static AdSize getCurrentOrientationAnchoredAdaptiveBannerAdSize(Context context, int width) {
        int screenHeight = screenHeightDp(context);
        int height = Math.max(50, Math.min(90, Math.round(screenHeight * 0.15f)));
        return new AdSize(width, height);
    }

    public static AdSize getCurrentOrientationInlineAdaptiveBannerAdSize(Context context, int width) {
        return new AdSize(width, screenHeightDp(context));
    }

    private static int screenHeightDp(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return Math.round(metrics.heightPixels / metrics.density);
    }

    private static int toPixels(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics());
    }

    @Override
    public String toString() {
        return width + "x" + height + "_as";
    }
}
