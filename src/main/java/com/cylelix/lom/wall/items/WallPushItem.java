/*
 * Wall item made of a single text view, styled as message text in configureStyle and filled by
 * bind.
 */
package com.cylelix.lom.wall.items;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.wall.items.common.AbstractWallItem;

/**
 * Wall item of a notification sent to the learners: its text only.
 */
public class WallPushItem extends AbstractWallItem {

    TextView contentTextView;

    public WallPushItem(Context context) {
        super(context);
    }

    public WallPushItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WallPushItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_wall_push_item;
    }

    @Override
    protected void configureStyle() {
        super.configureStyle();
        // Uses the same "messages.text" style key as the descriptions of image and video items.
        style.configureTextView(contentTextView, "messages.text", "body");
    }

    @Override
    public void bind(Communication communication) {
        super.bind(communication);
        // The communication's title, not a body field, is the text shown.
        contentTextView.setText(communication.getTitle());
    }
}
