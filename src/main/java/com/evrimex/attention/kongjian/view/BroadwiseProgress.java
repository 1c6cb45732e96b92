/*
 * Draws a horizontal pill-shaped progress bar: a full-width rounded background, with a rounded
 * fill from the left edge out to the pixel position held in progress. animateProgress turns start
 * and end percentages into pixel positions based on the current width. It then drives progress
 * with a linear ValueAnimator, redrawing the view on every frame; animateTo starts from the
 * percentage already shown, and reset jumps to a full bar. onMeasure sets the width, height and
 * corner radius that both draw methods use, so pixel targets computed before the first measure use
 * the 100dp starting width.
 */
package com.evrimex.attention.kongjian.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.annotation.Nullable;

import welvozo.PingManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class BroadwiseProgress extends View {

    public Paint backgroundPaint;
    public Paint progressPaint;
    /**
     * Starts at 100dp so that animation targets have a width to scale against before the first
     * measure; onMeasure replaces it.
     */
    public int width = PingManager.Companion.dpToPx(100);
    public int height;
    public int radius;
    public ValueAnimator animator;
    /**
     * Right edge of the fill in pixels, not a percentage: 0 draws no fill and a value equal to
     * width draws a full bar.
     */
    public float progress;

    public BroadwiseProgress(Context context) {
        super(context);
        initPaints();
    }

    public BroadwiseProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    public BroadwiseProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaints();
    }

    /**
     * Runs on each animation frame: it copies the animated pixel value and requests a redraw, so
     * onDraw shows the new fill.
     */
    private void updateProgress(ValueAnimator animation) {
        progress = (Float) animation.getAnimatedValue();
        invalidate();
    }

    public void animateProgress(int from, int to, Long duration) {
        // Cancelling first keeps two animators from writing progress at the same time.
        if (animator != null) {
            animator.cancel();
            animator = null;
        }

        // Converts percent to pixels with integer division, e.g. width 300 and to 80 gives toX
        // 240.
        int fromX = width * from / 100;
        int toX = width * to / 100;

        // Force the normal animator speed regardless of the system duration scale
        try {
            Method method = ValueAnimator.class.getMethod("setDurationScale", float.class);
            method.invoke(null, 1.0f);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        }

        animator = ValueAnimator.ofFloat(fromX, toX).setDuration(duration);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(this::updateProgress);
        animator.start();
    }

    public void animateTo(int to, Long duration) {
        // Reverses the pixel mapping, e.g. progress 240 of width 300 gives 80 (truncated), so the
        // next animation continues from the fill already shown.
        int currentPercent = (int) (progress * 100 / width);
        animateProgress(currentPercent, to, duration);
    }

    public void reset() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        // Sets a full bar, not an empty one; the animator is cancelled first so that no later
        // frame overwrites it.
        progress = width;
        invalidate();
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawBackground(canvas);
        drawProgress(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int specWidthMode = MeasureSpec.getMode(widthMeasureSpec);
        int specHeightMode = MeasureSpec.getMode(heightMeasureSpec);
        int specWidthSize = MeasureSpec.getSize(widthMeasureSpec);
        int specHeightSize = MeasureSpec.getSize(heightMeasureSpec);

        // Width takes the parent's size for AT_MOST and EXACTLY; UNSPECIFIED, or a zero size,
        // falls back to 100dp.
        if (specWidthMode == MeasureSpec.AT_MOST || specWidthMode == MeasureSpec.EXACTLY) {
            width = specWidthSize;
        } else {
            width = 0;
        }
        if (width <= 0) {
            width = PingManager.Companion.dpToPx(100);
        }

        // Height is fixed at 6dp unless the parent gives an exact size.
        if (specHeightMode == MeasureSpec.UNSPECIFIED || specHeightMode == MeasureSpec.AT_MOST) {
            height = PingManager.Companion.dpToPx(6);
        } else {
            height = specHeightSize;
        }
        // Half the height turns the ends into semicircles, e.g. a height of 12px gives radius 6.
        radius = height / 2;
        setMeasuredDimension(width, height);
    }

    public final void drawProgress(Canvas canvas) {
        // An empty fill is skipped instead of being drawn as a zero-width rectangle.
        if (progress == 0) {
            return;
        }
        RectF rect = new RectF(0, 0, progress, height);
        canvas.drawRoundRect(rect, radius, radius, progressPaint);
    }

    public final void initPaints() {
        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.parseColor("#e5e5e5"));
        backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        backgroundPaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(Color.parseColor("#6270FD"));
        progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        progressPaint.setAntiAlias(true);
    }

    public final void drawBackground(Canvas canvas) {
        RectF rect = new RectF(0, 0, width, height);
        canvas.drawRoundRect(rect, radius, radius, backgroundPaint);
    }
}
