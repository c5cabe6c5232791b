/*
 * Clips the drawing of the layout's children to a rounded rectangle the size of the view. The
 * rectangle is rebuilt on each draw from the current width, height and radius. A radius of zero or
 * less skips clipping entirely.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * LinearLayout whose children are clipped to rounded corners (setCornerRadius, in pixels).
 */
public class RoundedCornerLinearLayout extends LinearLayout {

    /**
     * The path and rectangle are reused across draws, so dispatchDraw allocates nothing.
     */
    private final Path clipPath = new Path();
    private final RectF bounds = new RectF();
    private float cornerRadius;

    public RoundedCornerLinearLayout(Context context) {
        super(context);
    }

    public RoundedCornerLinearLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public RoundedCornerLinearLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setCornerRadius(float cornerRadius) {
        this.cornerRadius = cornerRadius;
        invalidate();
    }

    /**
     * Only dispatchDraw is clipped, so the layout's own background keeps square corners.
     */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        if (cornerRadius <= 0) {
            super.dispatchDraw(canvas);
            return;
        }
        bounds.set(0, 0, getWidth(), getHeight());
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        // Saving before clipPath and restoring to that count limits the rounded clip to the
        // children, so it does not stay on the canvas after the children are drawn.
        int save = canvas.save();
        canvas.clipPath(clipPath);
        super.dispatchDraw(canvas);
        canvas.restoreToCount(save);
    }
}
