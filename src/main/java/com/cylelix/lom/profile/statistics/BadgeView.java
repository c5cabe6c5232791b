/*
 * Builds its two children in code, a centered column of the image above the name.
 * configureWithBadge fills both from a Badge, loading the big image through the assets of the
 * badge's own training rather than the shared ones.
 */
package com.cylelix.lom.profile.statistics;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Badge;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * A badge in a strip or grid: its image from its training's assets above its name.
 */
public class BadgeView extends LinearLayout {

    private ImageView imageView;
    private TextView nameTextView;

    public BadgeView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        imageView = new ImageView(context);
        imageView.setScaleType(ImageView.ScaleType.FIT_CENTER);
        // Zero height with weight 1 gives the image all the height left once the name is laid out.
        addView(imageView, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        nameTextView = new TextView(context);
        nameTextView.setGravity(Gravity.CENTER);
        // Long names wrap to two lines at most.
        nameTextView.setMaxLines(2);
        addView(nameTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        StyleManager.sharedInstance().configureTextView(nameTextView, "profile.metrics.title.text", "body");
    }

    public void configureWithBadge(Badge badge) {
        imageView.setImageDrawable(AssetsManager.forTraining(badge.getTraining()).imageForFile(badge.getBigImage()));
        nameTextView.setText(badge.getName());
    }
}
