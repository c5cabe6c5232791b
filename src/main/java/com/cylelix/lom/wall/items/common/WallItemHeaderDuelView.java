package com.cylelix.lom.wall.items.common;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;

/**
 * Header of a quiz duel item: the opponent's avatar with the logo of the game, the duel's title and
 * date.
 */
public class WallItemHeaderDuelView extends WallItemHeaderView {

    protected ImageView logoImageView;

    public WallItemHeaderDuelView(Context context) {
        super(context);
    }

    public WallItemHeaderDuelView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WallItemHeaderDuelView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_wall_item_header_duel;
    }

    /**
     * logo: an image file of the app's assets.
     */
    public void bind(String avatarUrl, String logo, String title, long date) {
        bind(avatarUrl, title, date);
        if (logoImageView == null) {
            logoImageView = (ImageView) findViewById(R.id.logo);
        }
        AssetsManager.sharedInstance().setImageFromFile(logo, logoImageView);
    }
}
