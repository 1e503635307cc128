/*
 * On each touch-down the strip records the start point and asks the parent not to intercept. On
 * each move it decides again from the drag so far. The RecyclerView's own interception runs after
 * either step.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * The hourly strip: while a drag is mostly horizontal it keeps the parent scroll view from taking
 * the gesture.
 */
public class InterceptingRecyclerView extends RecyclerView {

    private float downX;
    private float downY;

    public InterceptingRecyclerView(Context context) {
        super(context);
    }

    public InterceptingRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = e.getX();
            downY = e.getY();
            getParent().requestDisallowInterceptTouchEvent(true);
        } else if (e.getActionMasked() == MotionEvent.ACTION_MOVE) {
            boolean horizontal = Math.abs(e.getX() - downX) > Math.abs(e.getY() - downY);
            // Passing false hands a mostly vertical drag back to the parent; a drag with equal x
            // and y distance counts as vertical.
            getParent().requestDisallowInterceptTouchEvent(horizontal);
        }
        return super.onInterceptTouchEvent(e);
    }
}
