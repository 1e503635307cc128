/*
 * Touch listener whose result depends only on mode. Mode 0 returns false, so the touch goes on to
 * the view's own handling; any other mode returns true and consumes it. Neither the view nor the
 * event is read.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import android.view.MotionEvent;
import android.view.View;

public final class FixedResultTouchListener implements View.OnTouchListener {

    public final int mode;

    public FixedResultTouchListener(int mode) {
        this.mode = mode;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        switch (this.mode) {
            case 0:
                String str = ViewExtensions.weatherApiBaseUrl;
                return false;
            default:
                String str2 = ViewExtensions.weatherApiBaseUrl;
                return true;
        }
    }
}
