/*
 * Shows a video block as a preview image with a title and a play button. configure stores the
 * block that playVideo later needs, and playVideo hands the block's file to an external player
 * through a view intent. The delegate hears of the video only once an activity has taken it.
 */
package com.cylelix.lom.blocksList.blocks;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.ImageButton;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;

/**
 * Item of a video block: its preview image with a play button, which opens the video in the
 * device's player.
 */
public class BlockListFragmentVideoItem extends BlockListFragmentMediaItem
{
    protected ImageButton playButton;

    private BlockInterface block;

    public BlockListFragmentVideoItem(Context context)
    {
        super(context);
    }

    @Override
    public void inflateLayout(int layoutResource)
    {
        super.inflateLayout(layoutResource);
        playButton = (ImageButton) findViewById(R.id.play_button);
        playButton.setOnClickListener(new OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                playVideo();
            }
        });
    }

    @Override
    public void configureWithBlockAndBackgroundColor(BlockInterface block, int backgroundColor, AssetsManager assetsManager)
    {
        super.configureWithBlockAndBackgroundColor(block, backgroundColor, assetsManager);
        this.block = block;
        configureWithImageAndTitle(assetsManager.imageForFile(block.getImage()), block.spannableText());
        // configureWithImageAndTitle hides the container when there is no preview image. This line
        // shows it again, so the preview area always appears.
        previewImageViewContainer.setVisibility(View.VISIBLE);
        playButton.setImageDrawable(assetsManager.imageForFile("ui/buttons/button_video_play.png"));
    }

    protected void playVideo()
    {
        // block and assetsManager are set only by configure, so a tap must come after it.
        Uri uri = assetsManager.getUriForFile(block.getFile());
        if (uri == null)
        {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Any installed app that views video may accept this type.
        intent.setDataAndType(uri, "video/*");
        try
        {
            getContext().startActivity(intent);
            if (delegate != null)
            {
                delegate.blockDidPlayVideo(block);
            }
        }
        catch (ActivityNotFoundException e)
        {
            // When no app matches, the tap only logs and the delegate is not told.
            LogUtils.e("BlockListFragmentVideoItem", "No application plays " + uri);
        }
    }
}
