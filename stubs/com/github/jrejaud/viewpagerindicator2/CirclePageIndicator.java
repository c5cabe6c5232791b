// Stand-in for com.github.jrejaud:ViewPagerIndicator2 (CirclePageIndicator), not served by a Maven repository.
// That library is a fork of JakeWharton's ViewPagerIndicator, whose CirclePageIndicator the build already
// compiles from the com.viewpagerindicator apklib; this class gives it the fork's package name.
package com.github.jrejaud.viewpagerindicator2;

import android.content.Context;
import android.util.AttributeSet;

public class CirclePageIndicator extends com.viewpagerindicator.CirclePageIndicator {

    public CirclePageIndicator(Context context) {
        super(context);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CirclePageIndicator(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
