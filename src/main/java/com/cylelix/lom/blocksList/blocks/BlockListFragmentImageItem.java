package com.cylelix.lom.blocksList.blocks;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.utils.NavigationUtils;

/**
 * Item of an image block: the image (fitted to the width when the block asks for it) and its
 * caption; a tap on the image opens it full screen.
 */
public class BlockListFragmentImageItem extends BlockListFragmentMediaItem
{
    protected ImageButton zoomButton;

    private BlockInterface block;

    public BlockListFragmentImageItem(Context context)
    {
        super(context);
    }

    @Override
    public void inflateLayout(int layoutResource)
    {
        super.inflateLayout(layoutResource);
        zoomButton = (ImageButton) findViewById(R.id.zoom_button);
        OnClickListener zoom = new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                showFullScreenImage();
            }
        };
        zoomButton.setOnClickListener(zoom);
        previewImageView.setOnClickListener(zoom);
    }

    @Override
    public void configureWithBlockAndBackgroundColor(BlockInterface block, int backgroundColor, AssetsManager assetsManager)
    {
        super.configureWithBlockAndBackgroundColor(block, backgroundColor, assetsManager);
        this.block = block;
        Drawable image = assetsManager.imageForFile(block.getImage());
        configureWithImageAndTitle(image, block.spannableText());
        if (block.isFitWidth())
        {
            previewImageViewContainer.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
            previewImageView.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        }
        zoomButton.setImageDrawable(assetsManager.imageForFile("ui/cards/fullscreen.png"));
        // As for the audio blocks: the zoom button shows on a zoomable image, a tap on any image
        // opens it full screen.
        zoomButton.setVisibility(block.isZoomable() ? View.VISIBLE : View.GONE);
    }

    protected void showFullScreenImage()
    {
        if (block == null)
        {
            return;
        }
        NavigationUtils.showFullScreenImage(assetsManager, block.getImage());
        if (delegate != null)
        {
            delegate.blockDidDisplayImage(block);
        }
    }
}
