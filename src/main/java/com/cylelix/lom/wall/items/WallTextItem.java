/*
 * A wall item that reuses the WallImageItem layout and binding and changes only the description
 * text. Its configureStyle forces the description visible and caps it at four lines, ending it
 * with an ellipsis when it is longer.
 */
package com.cylelix.lom.wall.items;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;

public class WallTextItem extends WallImageItem {

    public WallTextItem(Context context) {
        super(context);
    }

    public WallTextItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WallTextItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public WallTextItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void configureStyle() {
        // The parent style is applied first, so these three settings take precedence over whatever
        // it sets on the description.
        super.configureStyle();
        descriptionTextView.setEllipsize(TextUtils.TruncateAt.END);
        // Text longer than four lines is cut at the end of the fourth line and finished with an
        // ellipsis, because of the END truncation set just above.
        descriptionTextView.setMaxLines(4);
        descriptionTextView.setVisibility(VISIBLE);
    }
}
