/*
 * Shows the author's avatar, name and how long ago an item was posted. init inflates the layout
 * given by getLayoutResource, looks up the three views and styles them, and bind fills them.
 */
package com.cylelix.lom.wall.items.common;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.CircleImageView;

import java.util.Date;

/**
 * Top of a wall item: the author's avatar, name and the item's relative date.
 */
public class WallItemHeaderView extends LinearLayout {

    protected CircleImageView avatarImageView;
    protected TextView nameTextView;
    protected TextView dateTextView;

    public WallItemHeaderView(Context context) {
        super(context);
        init(context);
    }

    public WallItemHeaderView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WallItemHeaderView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * getLayoutResource is called from the constructor, so a subclass's version must not rely on
     * the subclass's own fields, which are not yet set then.
     */
    private void init(Context context) {
        inflate(context, getLayoutResource(), this);
        avatarImageView = (CircleImageView) findViewById(R.id.avatar);
        nameTextView = (TextView) findViewById(R.id.name);
        dateTextView = (TextView) findViewById(R.id.date);

        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(nameTextView, "messages.title.text", "body");
        style.configureTextView(dateTextView, "messages.date.text", "smallText");
        avatarImageView.configureStyle(Color.WHITE, 0);
        // The placeholder shows until bind supplies an avatar.
        avatarImageView.setPlaceholder(AssetsManager.sharedInstance(), "ui/gameQuiz/default_opponent_avatar.png");
    }

    protected int getLayoutResource() {
        return R.layout.view_wall_item_header;
    }

    /**
     * avatar: an image of the content server (its path) or a full URL; none keeps the placeholder.
     * date in milliseconds.
     */
    public void bind(String avatar, String name, long date) {
        // TextUtils.isEmpty treats null and an empty string alike, so either leaves the current
        // image in place.
        if (!TextUtils.isEmpty(avatar)) {
            avatarImageView.configureImage(AssetsManager.sharedInstance(), AssetsManager.getImageDownloadUrl(avatar));
        }
        nameTextView.setText(name);
        // Relative to now at bind time with minute resolution, so a date 3 seconds old reads as 0
        // minutes ago; the text does not update by itself later.
        dateTextView.setText(DateUtils.getRelativeTimeSpanString(date, new Date().getTime(), DateUtils.MINUTE_IN_MILLIS));
    }
}
