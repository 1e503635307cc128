/*
 * setTimes turns three "HH:mm" strings into minutes since midnight, maps the current time to a 0
 * to 1 fraction of daylight and requests a redraw. onDraw then rebuilds the sky gradient at the
 * view's current size and places the sun on the upper half circle at that fraction. setSkyColors
 * only swaps the gradient colors and requests a redraw.
 */
package com.velmelix.weather.iweather.weatheriphone.customview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The sun card's arc: a sky gradient under a half circle from sunrise (left) to sunset (right),
 * with the sun drawn at the current time. Times are "HH:mm".
 */
public class SunPathView extends View {

    /** Position reported while the sun is down, or before setTimes has read valid times. */
    private static final float NIGHT = 0.92f;

    private final Paint arcPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint skyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint sunPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF arc = new RectF();
    private int[] skyColors = {Color.parseColor("#9DC0E3"), Color.parseColor("#88B9E1"), Color.parseColor("#0B679F")};
    private float sunPosition = NIGHT;

    public SunPathView(Context context) {
        this(context, null);
    }

    public SunPathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        arcPaint.setStyle(Paint.Style.STROKE);
        arcPaint.setStrokeWidth(3f * getResources().getDisplayMetrics().density);
        arcPaint.setColor(Color.WHITE);
        sunPaint.setColor(Color.parseColor("#FFD54F"));
    }

    /** Fraction of the day between sunrise and sunset that has passed at now, or 0.92 at night. */
    public float getSunPosition() {
        return sunPosition;
    }

    public void setTimes(String now, String sunrise, String sunset) {
        int current = minutes(now);
        int rise = minutes(sunrise);
        int set = minutes(sunset);
        // An unreadable time, a sunset not after sunrise, or a time outside daylight gives NIGHT;
        // for example, now 21:00 with sunset 19:30 hides the sun.
        if (current < 0 || rise < 0 || set <= rise || current < rise || current > set) {
            sunPosition = NIGHT;
        } else {
            // Example: rise 06:00 (360), set 18:00 (1080) and now 12:00 (720) give (720 - 360) /
            // 720 = 0.5, the top of the arc.
            sunPosition = (current - rise) / (float) (set - rise);
        }
        invalidate();
    }

    public void setSkyColors(String top, String middle, String bottom) {
        skyColors = new int[] {Color.parseColor(top), Color.parseColor(middle), Color.parseColor(bottom)};
        skyPaint.setShader(null);
        invalidate();
    }

    private static int minutes(String time) {
        try {
            String[] parts = time.trim().split(":");
            // Only the first two characters after the colon count, so "07:45:10" reads as 465; a
            // missing, too short or non-numeric part returns -1.
            return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1].substring(0, 2));
        } catch (RuntimeException e) {
            return -1;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        // The gradient is rebuilt on each draw from the current height and colors, so a resize or
        // setSkyColors needs no other step.
        skyPaint.setShader(new LinearGradient(0, 0, 0, h, skyColors, null, Shader.TileMode.CLAMP));
        canvas.drawRect(0, 0, w, h, skyPaint);
        float pad = arcPaint.getStrokeWidth() * 4;
        // The radius must fit both half the width and the height less padding; a 6px stroke gives
        // pad 24, so a 400×150 view gets min(176, 102) = 102.
        float radius = Math.min(w / 2 - pad, h - 2 * pad);
        float cx = w / 2;
        float cy = h - pad;
        arc.set(cx - radius, cy - radius, cx + radius, cy + radius);
        canvas.drawArc(arc, 180, 180, false, arcPaint);
        if (sunPosition != NIGHT) {
            // Fraction 0 gives angle π, the left end at sunrise, and 1 gives angle 0, the right
            // end; y is subtracted because screen y grows downward.
            double angle = Math.PI * (1 - sunPosition);
            float sx = cx + (float) (radius * Math.cos(angle));
            float sy = cy - (float) (radius * Math.sin(angle));
            canvas.drawCircle(sx, sy, pad * 1.5f, sunPaint);
        }
    }
}
