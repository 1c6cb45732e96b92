/*
 * Draws a circular usage gauge: a thin full-circle track, a thicker arc swept clockwise from the
 * top, a small knob at the arc's end, a centred percent label and a "Usage" caption below it.
 * setUsage stores the value as an angle in degrees in usage and invalidates the view. onDraw then
 * passes that angle to the arc and the knob, and converts it back to a whole percent for the
 * label. Every constructor builds the paints once, converting text sizes from sp through the
 * view's resources.
 */
package com.evrimex.attention.kongjian.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.Nullable;

import welvozo.PingManager;

public class ProgressBarView extends View {

    public int strokeWidth = PingManager.Companion.dpToPx(10);
    public int trackWidth = PingManager.Companion.dpToPx(4);
    /**
     * Sweep angle in degrees (0 to 360 for 0 to 100 percent), not a percentage.
     */
    public float usage = 0.0f;
    /**
     * Sizes in sp; initPaints converts them to pixels.
     */
    public int percentTextSize = 22;
    public int usageTextSize = 12;
    public Paint trackPaint;
    public Paint progressPaint;
    public Paint knobPaint;
    public Paint percentTextPaint;
    public Paint usageTextPaint;
    public long duration = 30000;
    public int knobRadius;
    public int knobX;
    public int knobY;

    public ProgressBarView(Context context) {
        super(context);
        initPaints();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public ProgressBarView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Full line height: ascent is negative, so descent minus ascent adds both parts, rounded up.
     */
    private int getTextHeight() {
        Paint.FontMetrics fm = percentTextPaint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    private int getUsageTextHeight() {
        Paint.FontMetrics fm = usageTextPaint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent);
    }

    /**
     * Measures the five characters of the caption with the same paint that drawUsageText uses to
     * draw it.
     */
    private int getUsageWidth() {
        return (int) usageTextPaint.measureText("Usage", 0, 5);
    }

    public final void drawTrack(Canvas canvas) {
        // Inset by half the progress stroke so the thicker arc stays inside the view, e.g. a 10dp
        // stroke insets 5dp on each side; the track shares this rectangle so the two circles line
        // up.
        RectF rectF = new RectF(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
        canvas.drawArc(rectF, 0, 360, false, trackPaint);
    }

    public final int spToPx(int sp) {
        // Scales by the display's font scaling, so the text follows the user's font size setting.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, getResources().getDisplayMetrics());
    }

    public final void initPaints() {
        trackPaint = new Paint();
        trackPaint.setColor(Color.parseColor("#e9edfe"));
        trackPaint.setStyle(Paint.Style.STROKE);
        trackPaint.setAntiAlias(true);
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        trackPaint.setStrokeWidth(trackWidth);

        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#606afd"));
        progressPaint.setStyle(Paint.Style.STROKE);
        progressPaint.setAntiAlias(true);
        progressPaint.setStrokeCap(Paint.Cap.ROUND);
        progressPaint.setStrokeWidth(strokeWidth);

        knobPaint = new Paint();
        knobPaint.setColor(Color.parseColor("#ffffff"));
        knobPaint.setStyle(Paint.Style.FILL);
        knobPaint.setAntiAlias(true);

        percentTextPaint = new Paint();
        percentTextPaint.setAntiAlias(true);
        percentTextPaint.setStyle(Paint.Style.FILL);
        percentTextPaint.setColor(Color.parseColor("#606afd"));
        trackPaint.setStrokeCap(Paint.Cap.ROUND);
        percentTextPaint.setTextSize(spToPx(percentTextSize));

        usageTextPaint = new Paint();
        usageTextPaint.setAntiAlias(true);
        usageTextPaint.setStyle(Paint.Style.FILL);
        usageTextPaint.setColor(Color.parseColor("#999999"));
        usageTextPaint.setStrokeCap(Paint.Cap.ROUND);
        usageTextPaint.setTextSize(spToPx(usageTextSize));
    }

    public final int measurePercentWidth(int percent) {
        String text = percent + "%";
        return (int) percentTextPaint.measureText(text, 0, text.length());
    }

    public final void drawPercentText(Canvas canvas) {
        // Converts degrees back to percent, truncated: 180 degrees gives 50.
        int percent = (int) (usage / 360.0f * 100.0f);
        int width = measurePercentWidth(percent);
        int height = getTextHeight();
        // Centres the text horizontally; y is the baseline, raised a tenth of the text height
        // above the centre so the number sits above the caption.
        int x = getWidth() / 2 - width / 2;
        int y = getHeight() / 2 - height / 10;
        canvas.drawText(percent + "%", x, y, percentTextPaint);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawTrack(canvas);
        // Draw order matters: the arc covers the track, the knob sits on the arc, and the text is
        // drawn last, on top.
        drawProgressArc(canvas, usage);
        drawKnob(canvas, usage);
        drawPercentText(canvas);
        drawUsageText(canvas);
    }

    public final void drawKnob(Canvas canvas, float sweepAngle) {
        // Radius of the stroke's centre line, taken from the width alone for both axes, so the
        // knob follows the arc's circle when the view is square.
        knobRadius = (getWidth() - strokeWidth) / 2;
        // The angle is measured clockwise from the top, matching the arc's -90 start: 0 degrees
        // puts the knob at (w/2, h/2 - r) and 90 degrees at (w/2 + r, h/2).
        knobX = (int) (getWidth() / 2 + knobRadius * Math.sin(Math.toRadians(sweepAngle)));
        knobY = (int) (getHeight() / 2 - knobRadius * Math.cos(Math.toRadians(sweepAngle)));
        canvas.drawCircle(knobX, knobY, PingManager.Companion.dpToPx(3), knobPaint);
    }

    public final void drawUsageText(Canvas canvas) {
        int width = getUsageWidth();
        int height = getUsageTextHeight();
        int x = getWidth() / 2 - width / 2;
        // Baseline one text height plus 4dp below the centre, which places the caption under the
        // percent label.
        int y = getHeight() / 2 + height + PingManager.Companion.dpToPx(4);
        canvas.drawText("Usage", x, y, usageTextPaint);
    }

    public void setUsage(int usage) {
        // Converts percent to degrees, e.g. 50 becomes 180; values outside 0 to 100 are not
        // clamped.
        this.usage = (float) (3.6 * usage);
        invalidate();
    }

    public final void drawProgressArc(Canvas canvas, float sweepAngle) {
        RectF rectF = new RectF(strokeWidth / 2, strokeWidth / 2, getWidth() - strokeWidth / 2, getHeight() - strokeWidth / 2);
        // A start angle of -90 begins the sweep at the top, and Canvas sweeps clockwise for
        // positive angles.
        canvas.drawArc(rectF, -90, sweepAngle, false, progressPaint);
    }
}
