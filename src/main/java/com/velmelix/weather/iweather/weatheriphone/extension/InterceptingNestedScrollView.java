package com.velmelix.weather.iweather.weatheriphone.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.core.widget.NestedScrollView;

/**
 * The forecast page's scroll view. It takes over only vertical drags, so a horizontal drag stays
 * with the child under the finger (the hourly strip, the map).
 */
public class InterceptingNestedScrollView extends NestedScrollView {

    private float downX;
    private float downY;

    public InterceptingNestedScrollView(Context context) {
        super(context);
    }

    public InterceptingNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = ev.getX();
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE
                && Math.abs(ev.getX() - downX) > Math.abs(ev.getY() - downY)) {
            return false;
        }
        return super.onInterceptTouchEvent(ev);
    }
}
