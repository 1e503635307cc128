/*
 * Does the same press tracking as FadeClickListener but shrinks the view to 90% while it is
 * pressed. It throttles with this instance's own lastClickTime, so separate views never block each
 * other.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import kotlin.jvm.functions.Function0;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {

    public final long interval;

    public long lastClickTime;

    public Rect touchBounds;

    public final Function0 action;

    public ScaleTouchListener(long interval, Function0 action) {
        this.interval = interval;
        this.action = action;
    }

    @Override
    public final boolean onTouch(View view, MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            this.touchBounds = new Rect(view.getLeft(), view.getTop(), view.getRight(), view.getBottom());
            view.setScaleX(0.9f);
            view.setScaleY(0.9f);
        } else {
            Rect rect = this.touchBounds;
            if (rect != null) {
                // A pointer outside the pressed bounds restores full scale and returns false, so
                // this event falls through to the view's own handling.
                if (!rect.contains(view.getLeft() + ((int) motionEvent.getX()), view.getTop() + ((int) motionEvent.getY()))) {
                    view.setScaleX(1.0f);
                    view.setScaleY(1.0f);
                    return false;
                }
            }
            // A cancelled press restores full scale too, but runs no action.
            if (motionEvent.getAction() == MotionEvent.ACTION_CANCEL) {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
            }
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                view.setScaleX(1.0f);
                view.setScaleY(1.0f);
                // Stamped before the action runs, so the interval counts from the start of the
                // action. With interval 300, a second release 250 ms later is ignored.
                if (SystemClock.elapsedRealtime() - this.lastClickTime >= this.interval) {
                    this.lastClickTime = SystemClock.elapsedRealtime();
                    this.action.invoke();
                }
            }
        }
        return true;
    }

}
