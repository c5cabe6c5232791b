/*
 * Draws a track with one dot per step and a filled part up to the selector. Step i sits at
 * trackStart + trackLength * i / (rangeCount - 1). While a finger is down, selectorX follows it
 * freely and currentIndex tracks the nearest step. On release or cancel, selectorX returns to -1,
 * so the drawing snaps to currentIndex's step.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.cylelix.lom.utils.Utils;

/**
 * A seek bar of a few steps: the selector is dragged along the track and stops on the nearest
 * step when released. The listener is told of the touch, of each step crossed while dragging
 * and of the step selected.
 */
public class SegmentedSeekbar extends View {

    public interface OnSlideListener {
        void onSelection(int index);

        void onDraggingSelectionChanged(int index);

        void onSelectorTouch();
    }

    private int rangeCount;
    private int currentIndex;
    /**
     * Negative means no drag is in progress, so onDraw places the selector at currentIndex's step.
     */
    private float selectorX = -1;
    private int emptyColor = Color.LTGRAY;
    private int filledColor = Color.DKGRAY;
    private OnSlideListener onSlideListener;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int selectorRadius;
    private final int trackHeight;

    public SegmentedSeekbar(Context context) {
        this(context, null);
    }

    public SegmentedSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SegmentedSeekbar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The selector radius also insets the track on each side, so the selector circle fits at
        // both ends.
        selectorRadius = Utils.dpToPixel(context, 12);
        trackHeight = Utils.dpToPixel(context, 4);
    }

    public void setRangeCount(int rangeCount) {
        this.rangeCount = rangeCount;
        // Keeps currentIndex inside the new range; a count of 0 gives index 0.
        if (currentIndex >= rangeCount) {
            currentIndex = Math.max(0, rangeCount - 1);
        }
        selectorX = -1;
        invalidate();
    }

    public void setInitialIndex(int index) {
        this.currentIndex = Math.max(0, index);
        selectorX = -1;
        invalidate();
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setEmptyColor(int emptyColor) {
        this.emptyColor = emptyColor;
        invalidate();
    }

    public void setFilledColor(int filledColor) {
        this.filledColor = filledColor;
        invalidate();
    }

    public void setOnSlideListener(OnSlideListener onSlideListener) {
        this.onSlideListener = onSlideListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height wants the selector's diameter plus vertical padding, within the parent's
        // limits.
        int height = resolveSize(selectorRadius * 2 + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec), height);
    }

    private float trackStart() {
        return getPaddingLeft() + selectorRadius;
    }

    private float trackLength() {
        // Clamped at 0, so a view narrower than its padding and two radii draws no reversed track.
        return Math.max(0, getWidth() - getPaddingRight() - selectorRadius - trackStart());
    }

    private float positionOfIndex(int index) {
        // Example: 5 steps on a 400 px track starting at 20 px puts step 2 at 20 + 400 * 2 / 4 =
        // 220. With one step or none, everything sits at the track start.
        return rangeCount > 1 ? trackStart() + trackLength() * index / (rangeCount - 1) : trackStart();
    }

    /**
     * The step nearest to the position along the track.
     */
    private int indexAtPosition(float x) {
        if (rangeCount <= 1 || trackLength() == 0) {
            return 0;
        }
        // Example: 5 steps, track from 20 to 420, x = 130: the ratio is 0.275, times 4 gives 1.1,
        // which rounds to step 1.
        float ratio = (x - trackStart()) / trackLength();
        int index = Math.round(ratio * (rangeCount - 1));
        return Math.max(0, Math.min(rangeCount - 1, index));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float centerY = getHeight() / 2f;
        float x = selectorX >= 0 ? selectorX : positionOfIndex(currentIndex);

        paint.setColor(emptyColor);
        canvas.drawRect(trackStart(), centerY - trackHeight / 2f, trackStart() + trackLength(), centerY + trackHeight / 2f, paint);
        for (int i = 0; i < rangeCount; i++) {
            // The step dots use the track height as their radius, so each is twice as wide as the
            // track.
            canvas.drawCircle(positionOfIndex(i), centerY, trackHeight, paint);
        }
        paint.setColor(filledColor);
        canvas.drawRect(trackStart(), centerY - trackHeight / 2f, x, centerY + trackHeight / 2f, paint);
        canvas.drawCircle(x, centerY, selectorRadius, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no steps, the touch is not consumed and no listener is called.
        if (!isEnabled() || rangeCount == 0) {
            return false;
        }
        float x = Math.max(trackStart(), Math.min(trackStart() + trackLength(), event.getX()));
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps scrolling parents from taking over the drag until the finger lifts or the
                // gesture is cancelled.
                getParent().requestDisallowInterceptTouchEvent(true);
                if (onSlideListener != null) {
                    onSlideListener.onSelectorTouch();
                }
                moveSelector(x);
                return true;
            case MotionEvent.ACTION_MOVE:
                moveSelector(x);
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                getParent().requestDisallowInterceptTouchEvent(false);
                // A cancel commits the nearest step just as a release does, and onSelection fires
                // even when the step is unchanged.
                currentIndex = indexAtPosition(x);
                selectorX = -1;
                invalidate();
                if (onSlideListener != null) {
                    onSlideListener.onSelection(currentIndex);
                }
                return true;
            default:
                return false;
        }
    }

    private void moveSelector(float x) {
        selectorX = x;
        int index = indexAtPosition(x);
        // Fires only when the nearest step changes, not on every move.
        if (index != currentIndex) {
            currentIndex = index;
            if (onSlideListener != null) {
                onSlideListener.onDraggingSelectionChanged(index);
            }
        }
        invalidate();
    }
}
