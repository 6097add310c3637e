// Stand-in for the TickSeekBar library (not served): a SeekBar with a tick at every step and settable colours.
package com.warkiz.tickseekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.SeekBar;

/**
 * Colour fields keep the (minified) names the app sets directly, followed by invalidate():
 * {@code v0} thumb colour, {@code z0} thumb colour while pressed, {@code c0} colour of the ticks up
 * to the progress, {@code b0} colour of the other ticks. 0 means "not set" (theme colour).
 */
public class TickSeekBar extends SeekBar {
    private static final int MAX_TICKS = 50;

    public int v0;
    public int z0;
    public int c0;
    public int b0;

    private int appliedThumb;
    private int appliedThumbPressed;
    private final Paint tickPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSeekChangeListener seekChangeListener;

    public TickSeekBar(Context context) {
        this(context, null);
    }

    public TickSeekBar(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public TickSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tickPaint.setStyle(Paint.Style.FILL);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                OnSeekChangeListener l = seekChangeListener;
                if (l != null) l.onSeeking(new SeekParams(TickSeekBar.this, progress, fromUser));
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
                OnSeekChangeListener l = seekChangeListener;
                if (l != null) l.onStartTrackingTouch(TickSeekBar.this);
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
                OnSeekChangeListener l = seekChangeListener;
                if (l != null) l.onStopTrackingTouch(TickSeekBar.this);
            }
        });
    }

    public void setOnSeekChangeListener(OnSeekChangeListener listener) {
        this.seekChangeListener = listener;
    }

    /**
     * In this stub min, max and progress are rounded to whole numbers by Math.round (2.5 becomes
     * 3), unlike the TickSeekBar library, which keeps them as floats.
     */
    public void setMin(float min) {
        setMin(Math.round(min));
    }

    public void setMax(float max) {
        setMax(Math.round(max));
    }

    /** Sets the progress (clamped to min..max); the listener sees it with fromUser false. */
    public void setProgress(float progress) {
        setProgress(Math.round(progress));
    }

    public void setProgressTrackColor(int color) {
        setProgressTintList(ColorStateList.valueOf(color));
    }

    @Override
    public void invalidate() {
        applyThumbColors();
        super.invalidate();
    }

    private void applyThumbColors() {
        if (v0 == appliedThumb && z0 == appliedThumbPressed) return;
        appliedThumb = v0;
        appliedThumbPressed = z0;
        if (v0 == 0 && z0 == 0) {
            setThumbTintList(null);
            return;
        }
        int normal = v0 != 0 ? v0 : z0;
        int pressed = z0 != 0 ? z0 : v0;
        setThumbTintList(new ColorStateList(
                new int[][]{new int[]{android.R.attr.state_pressed}, new int[0]},
                new int[]{pressed, normal}));
    }

    @Override
    protected synchronized void onDraw(Canvas canvas) {
        applyThumbColors();
        drawTicks(canvas);
        super.onDraw(canvas);
    }

    private void drawTicks(Canvas canvas) {
        int steps = getMax() - getMin();
        if (steps <= 0 || steps > MAX_TICKS || (c0 == 0 && b0 == 0)) return;
        int left = getPaddingLeft();
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        if (width <= 0) return;
        float cy = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float radius = Math.max(2f, getResources().getDisplayMetrics().density * 2.5f);
        int reached = getProgress() - getMin();
        for (int i = 0; i <= steps; i++) {
            int color = i <= reached ? c0 : b0;
            if (color == 0) continue;
            tickPaint.setColor(color);
            canvas.drawCircle(left + width * (i / (float) steps), cy, radius, tickPaint);
        }
    }
}
