/*
 * refresh() only schedules onDraw(), which reads World.dbCount at draw time. Callers therefore
 * store the reading first and refresh afterwards.
 */
package com.miravio.noisedetector.soundmeter.dbmeter;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * The gauge: a 240° dial over 0–120 dB with a needle and the value at World.dbCount.
 */
public class Speedometer extends View {
    private static final float MAX_DB = 120;
    /**
     * Canvas angles run clockwise from three o'clock. So 150° is lower left, and the 240° sweep
     * ends at 390°, that is 30°, lower right, which leaves the bottom open.
     */
    private static final float START_ANGLE = 150;
    private static final float SWEEP = 240;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF dial = new RectF();

    public Speedometer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Redraws the gauge for the current reading.
     */
    public void refresh() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float radius = Math.min(getWidth(), getHeight()) / 2f * 0.85f;
        float cx = getWidth() / 2f;
        // The centre is shifted down by 15% of the radius, since the dial's open bottom leaves
        // spare room below it.
        float cy = getHeight() / 2f + radius * 0.15f;
        // The value is clamped to 0–120 dB. 60 dB gives a sweep of 120°, so the needle sits at
        // 270°, straight up, and 150 dB draws as 120.
        float sweep = SWEEP * Math.max(0, Math.min(MAX_DB, World.dbCount)) / MAX_DB;
        dial.set(cx - radius, cy - radius, cx + radius, cy + radius);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(radius / 8);
        paint.setColor(Color.DKGRAY);
        canvas.drawArc(dial, START_ANGLE, SWEEP, false, paint);
        paint.setColor(Color.rgb(76, 175, 80));
        canvas.drawArc(dial, START_ANGLE, sweep, false, paint);

        double angle = Math.toRadians(START_ANGLE + sweep);
        paint.setStrokeWidth(radius / 30);
        paint.setColor(Color.RED);
        canvas.drawLine(cx, cy, cx + (float) Math.cos(angle) * radius * 0.9f,
                cy + (float) Math.sin(angle) * radius * 0.9f, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTextSize(radius / 3);
        // The text shows the unclamped value.
        canvas.drawText(String.format("%.1f dB", World.dbCount), cx, cy + radius * 0.6f, paint);
    }
}
