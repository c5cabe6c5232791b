/*
 * Draws a vertical track of stepsCount line segments, each followed by a dot, from the top of the
 * view down to its height minus the bottom padding. Segment length is recomputed on every draw, so
 * the dots spread over whatever height the view has. computeYForStep uses the same spacing to
 * return a dot's center counted from the bottom, so step 0 is the lowest dot.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class QuizProgressView extends View {

    /**
     * Dot radius of 5 density-independent pixels, floored to whole pixels. With density 2 it is 10
     * and the diameter is 20.
     */
    private final float DOT_RADIUS = (float) Math.floor(5 * getResources().getDisplayMetrics().density);
    private final float DOT_DIAMETER = 2f * DOT_RADIUS;

    private RectF rect;

    private int stepsCount = 0;
    private float segmentLength;
    private float midX;

    private Paint linePaint = new Paint();
    private Paint dotStrokePaint;
    private Paint dotFillPaint;


    public QuizProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        linePaint.setColor(ConfigurationManager.sharedInstance().colorForKey("sequence.quizGame.progress.line"));
        linePaint.setStrokeWidth((float) Math.floor(1 * getResources().getDisplayMetrics().density));

        dotStrokePaint = new Paint();
        dotStrokePaint.setColor(ConfigurationManager.sharedInstance().colorForKey("sequence.quizGame.progress.circleStroke"));
        dotStrokePaint.setStyle(Paint.Style.STROKE);
        dotStrokePaint.setStrokeWidth((float) Math.floor(1 * getResources().getDisplayMetrics().density));

        dotFillPaint = new Paint();
        dotFillPaint.setStyle(Paint.Style.FILL);
        dotFillPaint.setColor(ConfigurationManager.sharedInstance().colorForKey("sequence.quizGame.progress.circleFill"));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        computeSegmentLength();

        // One rectangle is reused for every draw instead of being allocated each frame.
        if (rect == null) {
            rect = new RectF();
        } else {
            rect.setEmpty();
        }

        float currentY = 0f;

        for (int i = 0; i < stepsCount; i++) {
            // draw line
            canvas.drawLine(midX, (float) Math.floor(currentY), midX, (float) Math.floor(currentY + segmentLength), linePaint);

            currentY += segmentLength;

            // draw dot
            rect.set(midX - DOT_RADIUS, (float) Math.floor(currentY), midX + DOT_RADIUS, (float) Math.floor(currentY + DOT_DIAMETER));
            canvas.drawArc(rect, 0, 360, false, dotFillPaint);

            // draw circle stroke
            rect.set(midX - DOT_RADIUS, (float) Math.floor(currentY), midX + DOT_RADIUS, (float) Math.floor(currentY + DOT_DIAMETER));
            canvas.drawArc(rect, 0, 360, false, dotStrokePaint);

            currentY += DOT_DIAMETER;
        }
    }

    private void computeSegmentLength() {
        // Splits the height left after all dots evenly between segments. For example, height 400,
        // bottom padding 20, 3 steps and diameter 20 give (400 − 20 − 60) / 3 ≈ 106.67. With zero
        // steps the loop draws nothing.
        segmentLength = (getHeight() - getPaddingBottom() - stepsCount * DOT_DIAMETER) / stepsCount;
        midX = (float) Math.floor((float) getWidth() / 2f);
    }

    public void setStepsCount(int stepsCount) {
        this.stepsCount = stepsCount;
        invalidate();
    }

    /**
     * Returns y coordinate for the given step
     */
    public float computeYForStep(int step) {
        // Uses segmentLength from the last draw, so the result only matches the current size and
        // step count after onDraw has run. With the numbers above, step 0 gives 380 − 10 = 370 and
        // step 1 gives 380 − floor(126.67 + 10) = 244. Steps outside 0 to stepsCount − 1 return 0.
        if (step >= 0 && step < stepsCount) {
            return (float) (getHeight() - getPaddingBottom() - Math.floor(step * (segmentLength + DOT_DIAMETER) + DOT_RADIUS));
        } else {
            return 0;
        }
    }


}
