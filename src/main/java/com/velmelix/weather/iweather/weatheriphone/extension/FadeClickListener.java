/*
 * Touch listener that dims a view while it is pressed and runs action on a release inside it,
 * throttled by delay. Down records the view's bounds in parent coordinates and sets alpha to 0.4.
 * Leaving the bounds restores alpha and returns false; up restores alpha and runs the action. The
 * throttle timestamp is the static ViewExtensions.lastClickTime, shared by every instance.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import compat.ViewRunnable;

import kotlin.jvm.functions.Function0;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class FadeClickListener implements View.OnTouchListener {

    public final long delay;

    public Rect touchBounds;

    public final Function0 action;

    public FadeClickListener(long delay, Function0 action) {
        this.delay = delay;
        this.action = action;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        long delayMillis = this.delay;
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchBounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
            v.setAlpha(0.4f);
            // Also posts ViewRunnable for v with mode 1 on the main looper after delay
            // milliseconds, whether or not the finger has lifted by then.
            new Handler(Looper.getMainLooper()).postDelayed(new ViewRunnable(v, 1), delayMillis);
        } else {
            Rect rect = this.touchBounds;
            if (rect != null) {
                // Event coordinates are relative to the view, so adding its left and top puts them
                // in the same parent space as touchBounds.
                if (!rect.contains(v.getLeft() + ((int) event.getX()), v.getTop() + ((int) event.getY()))) {
                    v.setAlpha(1.0f);
                    return false;
                }
            }
            if (event.getAction() == MotionEvent.ACTION_UP) {
                v.setAlpha(1.0f);
                // Because the timestamp is shared, a release on any FadeClickListener within delay
                // of another's action is ignored. For example, with delay 500 and the last action
                // at 1000 ms, a release at 1300 ms does nothing.
                if (SystemClock.elapsedRealtime() - ViewExtensions.lastClickTime >= delayMillis) {
                    ViewExtensions.lastClickTime = SystemClock.elapsedRealtime();
                    this.action.invoke();
                }
            }
        }
        return true;
    }

}
