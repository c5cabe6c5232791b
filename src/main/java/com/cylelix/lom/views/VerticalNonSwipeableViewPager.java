package com.cylelix.lom.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Interpolator;
import android.widget.Scroller;

import java.lang.reflect.Field;

/**
 * A ViewPager whose swiping can be turned off (the pages are then moved by code only) and whose
 * pages can slide vertically (orientation 1) instead of horizontally (0).
 */
public class VerticalNonSwipeableViewPager extends ViewPager {

    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;

    private boolean isSwipeable = true;
    private int orientation = HORIZONTAL;

    public VerticalNonSwipeableViewPager(Context context) {
        super(context);
    }

    public VerticalNonSwipeableViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setIsSwipeable(boolean isSwipeable) {
        this.isSwipeable = isSwipeable;
    }

    /**
     * Vertical pages are laid one under the other: each page is moved back over the horizontal
     * offset the pager gives it and down by its position.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
        if (orientation == VERTICAL) {
            setOverScrollMode(OVER_SCROLL_NEVER);
            setPageTransformer(true, new PageTransformer() {
                @Override
                public void transformPage(View page, float position) {
                    page.setTranslationX(page.getWidth() * -position);
                    page.setTranslationY(position * page.getHeight());
                }
            });
        } else {
            setPageTransformer(false, null);
        }
    }

    /**
     * Pages change in duration milliseconds, following the interpolator.
     */
    public void configurePageTransition(final int duration, Interpolator interpolator) {
        try {
            Field scrollerField = ViewPager.class.getDeclaredField("mScroller");
            scrollerField.setAccessible(true);
            scrollerField.set(this, new Scroller(getContext(), interpolator) {
                @Override
                public void startScroll(int startX, int startY, int dx, int dy, int ignoredDuration) {
                    super.startScroll(startX, startY, dx, dy, duration);
                }
            });
        } catch (NoSuchFieldException | IllegalAccessException e) {
            // The pager keeps its own transition.
        }
    }

    private MotionEvent swapXY(MotionEvent event) {
        float width = getWidth();
        float height = getHeight();
        event.setLocation((event.getY() / height) * width, (event.getX() / width) * height);
        return event;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (!isSwipeable) {
            return false;
        }
        if (orientation == VERTICAL) {
            boolean intercepted = super.onInterceptTouchEvent(swapXY(event));
            swapXY(event);
            return intercepted;
        }
        return super.onInterceptTouchEvent(event);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isSwipeable) {
            return false;
        }
        return super.onTouchEvent(orientation == VERTICAL ? swapXY(event) : event);
    }
}
