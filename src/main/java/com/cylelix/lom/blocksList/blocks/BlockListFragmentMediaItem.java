package com.cylelix.lom.blocksList.blocks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.lom.R;

/**
 * Item of a block showing a media: its preview image and its title.
 */
public abstract class BlockListFragmentMediaItem extends BlockListFragmentItem
{
    @BindView(R.id.preview_image_view)
    protected ImageView previewImageView;

    @BindView(R.id.preview_image_view_container)
    protected FrameLayout previewImageViewContainer;

    @BindView(R.id.title_text_view)
    protected TextView titleTextView;

    public BlockListFragmentMediaItem(Context context)
    {
        super(context);
    }

    /**
     * Shows the image (none: no preview) and the title (empty: no title).
     */
    protected void configureWithImageAndTitle(Drawable image, CharSequence title)
    {
        previewImageView.setImageDrawable(image);
        previewImageViewContainer.setVisibility(image != null ? View.VISIBLE : View.GONE);
        titleTextView.setText(title, TextView.BufferType.SPANNABLE);
        titleTextView.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);
    }
}
