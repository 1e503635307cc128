/*
 * setProgress clamps its value and requests a redraw. onDraw builds the five-color gradient across
 * the current width, paints a rounded bar through the middle half of the height, and places a
 * white round thumb along it.
 */
package com.velmelix.weather.iweather.weatheriphone.extension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;

/**
 * The UV card's bar: a green-to-violet gradient with a marker at the progress (0 to 1).
 */
public class ColorSeekBar extends View {

    private static final int[] COLORS = {
            Color.parseColor("#4CAF50"), Color.parseColor("#FFEB3B"), Color.parseColor("#FF9800"),
            Color.parseColor("#F44336"), Color.parseColor("#9C27B0")};

    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint thumbPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float progress;

    public ColorSeekBar(Context context) {
        this(context, null);
    }

    public ColorSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        thumbPaint.setColor(Color.WHITE);
    }

    public float getProgress() {
        return progress;
    }

    public void setProgress(float progress) {
        // Values outside 0 to 1 are clamped, so 1.4 becomes 1 and -0.2 becomes 0.
        this.progress = Math.max(0f, Math.min(1f, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float w = getWidth();
        float h = getHeight();
        if (w <= 0 || h <= 0) {
            return;
        }
        float radius = h / 2;
        barPaint.setShader(new LinearGradient(0, 0, w, 0, COLORS, null, Shader.TileMode.CLAMP));
        canvas.drawRoundRect(0, h / 4, w, h * 3 / 4, radius / 2, radius / 2, barPaint);
        // The thumb's center runs from radius to w - radius, so the circle stays inside the view;
        // with w 300, h 40 and progress 0.5, radius is 20 and x = 20 + 0.5 × 260 = 150.
        float x = radius + progress * (w - 2 * radius);
        canvas.drawCircle(x, radius, radius * 0.9f, thumbPaint);
    }
}
