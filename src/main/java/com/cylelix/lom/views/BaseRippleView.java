package com.cylelix.lom.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Base of the clickable list and menu items: a frame whose touches show the platform's ripple
 * over its content.
 */
public class BaseRippleView extends FrameLayout {

    public BaseRippleView(Context context) {
        super(context);
        init(context);
    }

    public BaseRippleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public BaseRippleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        TypedArray attributes = context.obtainStyledAttributes(new int[]{android.R.attr.selectableItemBackground});
        setForeground(attributes.getDrawable(0));
        attributes.recycle();
    }
}
