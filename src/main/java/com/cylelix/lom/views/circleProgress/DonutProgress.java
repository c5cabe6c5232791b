/*
 * Draws a progress ring: an inner disc, the unfinished arc, the finished arc and the percentage
 * centered inside. setTheme colours the four paints and setProgress clamps and stores the value;
 * both invalidate, so onDraw repaints from the stored paints and progress.
 */
package com.cylelix.lom.views.circleProgress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.Locale;

/**
 * A ring filled clockwise from the top to the progress (0 to 100), with the percentage in its
 * middle.
 */
public class DonutProgress extends View {

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();

    private int progress;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // A 6 dp stroke shared by both arcs, converted to pixels for this screen; at density 2 it
        // is 12 px.
        float strokeWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, getResources().getDisplayMetrics());
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        // The inner disc stays invisible until setTheme gives it a colour.
        innerPaint.setColor(Color.TRANSPARENT);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, getResources().getDisplayMetrics()));
    }

    public void setTheme(DonutProgressTheme theme) {
        finishedPaint.setColor(theme.getFinishedStrokeColor());
        unfinishedPaint.setColor(theme.getUnfinishedStrokeColor());
        innerPaint.setColor(theme.getInnerBackgroundColor());
        textPaint.setColor(theme.getTextColor());
        invalidate();
    }

    /**
     * Clamped to 0..100.
     */
    public void setProgress(int progress) {
        // For example 130 becomes 100 and -5 becomes 0, so the sweep in onDraw never exceeds a
        // full circle.
        this.progress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public int getProgress() {
        return progress;
    }

    public float getTextSize() {
        return textPaint.getTextSize();
    }

    public void setTextSize(float textSize) {
        textPaint.setTextSize(textSize);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Half the stroke width is kept inside each edge so the stroke, centered on the oval's
        // outline, is not clipped; a 12 px stroke gives a 6 px inset.
        float inset = finishedPaint.getStrokeWidth() / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        canvas.drawOval(bounds, innerPaint);
        // Progress 25 gives a 90 degree sweep.
        float sweep = progress * 360f / 100f;
        // The unfinished arc starts where the finished one ends and covers the rest; at 25 it runs
        // from 0 degrees over 270.
        canvas.drawArc(bounds, -90 + sweep, 360 - sweep, false, unfinishedPaint);
        canvas.drawArc(bounds, -90, sweep, false, finishedPaint);
        // ascent is negative, so subtracting half of descent plus ascent moves the baseline down
        // until the text sits centered vertically.
        float y = getHeight() / 2f - (textPaint.descent() + textPaint.ascent()) / 2;
        canvas.drawText(String.format(Locale.getDefault(), "%d%%", progress), getWidth() / 2f, y, textPaint);
    }
}
