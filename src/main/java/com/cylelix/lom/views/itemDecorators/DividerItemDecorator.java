/*
 * Works out, per item, whether a divider sits before it, after it or both, then reserves that room
 * in getItemOffsets and paints the divider into it in onDraw, using the same helpers so the space
 * reserved and the space painted match. With only a space there is nothing to draw, so onDraw
 * returns at once.
 */
package com.cylelix.lom.views.itemDecorators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Separates the items of a linear list, vertical or horizontal, by a divider drawable or by a plain
 * space. The divider goes before each item but the first; showFirstDivider adds one before the
 * first item, showLastDivider one after the last. hideFirstItemTopDecorator leaves the first item
 * without any divider before it, whatever showFirstDivider says.
 */
public class DividerItemDecorator extends RecyclerView.ItemDecoration {

    /**
     * Null when only a space separates the items; then space gives the size.
     */
    private final Drawable divider;
    private final int space;
    private final int inset;
    private final boolean showFirstDivider;
    private final boolean showLastDivider;
    private final boolean hideFirstItemTopDecorator;

    /**
     * An empty space of the given size in pixels between the items.
     */
    public DividerItemDecorator(Context context, int space, boolean showFirstDivider, boolean showLastDivider) {
        this(null, space, 0, showFirstDivider, showLastDivider, false);
    }

    /**
     * The divider drawn between the items (its intrinsic size gives the space), indented by inset
     * pixels at its start.
     */
    public DividerItemDecorator(Context context, Drawable divider, int inset, boolean showFirstDivider, boolean showLastDivider) {
        this(context, divider, inset, showFirstDivider, showLastDivider, false);
    }

    public DividerItemDecorator(Context context, Drawable divider, int inset, boolean showFirstDivider, boolean showLastDivider, boolean hideFirstItemTopDecorator) {
        this(divider, 0, inset, showFirstDivider, showLastDivider, hideFirstItemTopDecorator);
    }

    private DividerItemDecorator(Drawable divider, int space, int inset, boolean showFirstDivider, boolean showLastDivider, boolean hideFirstItemTopDecorator) {
        this.divider = divider;
        this.space = space;
        this.inset = inset;
        this.showFirstDivider = showFirstDivider;
        this.showLastDivider = showLastDivider;
        this.hideFirstItemTopDecorator = hideFirstItemTopDecorator;
    }

    private boolean isVertical(RecyclerView parent) {
        RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
        // Any layout manager that is not a LinearLayoutManager is treated as vertical.
        return !(layoutManager instanceof LinearLayoutManager)
                || ((LinearLayoutManager) layoutManager).getOrientation() == LinearLayoutManager.VERTICAL;
    }

    private int dividerSize(boolean vertical) {
        if (divider == null) {
            return space;
        }
        // getIntrinsicHeight and getIntrinsicWidth return -1 for a drawable without a size of its
        // own, which is turned into 0 here.
        return Math.max(0, vertical ? divider.getIntrinsicHeight() : divider.getIntrinsicWidth());
    }

    private boolean hasDividerBefore(int position) {
        // A view whose adapter position is unknown, for example one being removed, gets no divider
        // before it.
        if (position == RecyclerView.NO_POSITION) {
            return false;
        }
        if (position == 0) {
            return showFirstDivider && !hideFirstItemTopDecorator;
        }
        return true;
    }

    private boolean hasDividerAfter(int position, RecyclerView parent) {
        RecyclerView.Adapter adapter = parent.getAdapter();
        // Only the last adapter item can have a divider after it; with no adapter there is none.
        return showLastDivider && adapter != null && position == adapter.getItemCount() - 1;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        int position = parent.getChildAdapterPosition(view);
        boolean vertical = isVertical(parent);
        int size = dividerSize(vertical);
        // Example: vertical list, divider 2 px high, five items, showLastDivider on: item 3 gets
        // top 2 and bottom 0, item 4 gets top 2 and bottom 2.
        int before = hasDividerBefore(position) ? size : 0;
        int after = hasDividerAfter(position, parent) ? size : 0;
        if (vertical) {
            outRect.set(0, before, 0, after);
        } else {
            outRect.set(before, 0, after, 0);
        }
    }

    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        if (divider == null) {
            return;
        }
        boolean vertical = isVertical(parent);
        int size = dividerSize(vertical);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (hasDividerBefore(position)) {
                // The divider before a child is painted in the gap getItemOffsets reserved above
                // it (or left of it), from its top minus size to its top.
                drawDivider(canvas, parent, child, vertical, vertical ? child.getTop() - size : child.getLeft() - size, size);
            }
            if (hasDividerAfter(position, parent)) {
                drawDivider(canvas, parent, child, vertical, vertical ? child.getBottom() : child.getRight(), size);
            }
        }
    }

    private void drawDivider(Canvas canvas, RecyclerView parent, View child, boolean vertical, int start, int size) {
        if (vertical) {
            // A vertical list's divider spans the list's width inside its padding, its left end
            // moved right by inset; a horizontal one spans the height, its top moved down by
            // inset.
            divider.setBounds(parent.getPaddingLeft() + inset, start, parent.getWidth() - parent.getPaddingRight(), start + size);
        } else {
            divider.setBounds(start, parent.getPaddingTop() + inset, start + size, parent.getHeight() - parent.getPaddingBottom());
        }
        divider.draw(canvas);
    }
}
