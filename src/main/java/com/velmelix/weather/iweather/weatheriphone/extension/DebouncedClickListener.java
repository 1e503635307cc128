/*
 * Click listener that runs action at most once per interval milliseconds, measured on the
 * monotonic elapsedRealtime clock.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import kotlin.jvm.functions.Function0;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {

    public long lastClickTime;

    public final long interval;

    public final Function0 action;

    public DebouncedClickListener(long interval, Function0 action) {
        this.interval = interval;
        this.action = action;
    }

    @Override
    public final void onClick(View v) {
        if (SystemClock.elapsedRealtime() - this.lastClickTime < this.interval) {
            return;
        }
        this.action.invoke();
        // Stamped after the action returns, so the blocking window starts when the action
        // finishes. With interval 500 and a 200 ms action, clicks are ignored for 700 ms from the
        // first tap.
        this.lastClickTime = SystemClock.elapsedRealtime();
    }

}
