package com.cylelix.lom.blocksList.blocks;

import android.content.Context;
import android.graphics.Rect;
import android.widget.FrameLayout;

import butterknife.ButterKnife;

import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;

/**
 * One block of a BlocksList: the list inflates the item's layout, configures it with its block,
 * then finalizes it (style). The delegate is told when the learner opens an image, a video or an
 * audio of the block.
 */
public abstract class BlockListFragmentItem extends FrameLayout
{
    public interface Delegate
    {
        void blockDidDisplayImage(BlockInterface block);

        void blockDidPlayVideo(BlockInterface block);

        void blockDidStartAudio(BlockInterface block);
    }

    protected AssetsManager assetsManager;
    protected Delegate delegate;

    public BlockListFragmentItem(Context context)
    {
        super(context);
    }

    /**
     * Inflates the item's layout into it and binds its views.
     */
    public void inflateLayout(int layoutResource)
    {
        inflate(getContext(), layoutResource, this);
        ButterKnife.bind(this);
    }

    public void configureWithBlockAndBackgroundColor(BlockInterface block, int backgroundColor, AssetsManager assetsManager)
    {
        this.assetsManager = assetsManager;
        this.setBackgroundColor(backgroundColor);
        // A block with a background of its own draws it inside its insets.
        if (block.backgroundColor() != 0 && getChildCount() > 0)
        {
            getChildAt(0).setBackgroundColor(block.backgroundColor());
            Rect insets = block.backgroundInsets();
            if (insets != null)
            {
                LayoutParams params = (LayoutParams) getChildAt(0).getLayoutParams();
                params.setMargins(insets.left, insets.top, insets.right, insets.bottom);
                getChildAt(0).setLayoutParams(params);
            }
        }
    }

    /**
     * Applies the style once the item is configured.
     */
    public void finalizeConfiguration()
    {
    }

    /**
     * Whether the item is the special center block, which takes the space left so that the
     * content is centered.
     */
    public boolean isSpecialCenterBlock()
    {
        return false;
    }

    public void setDelegate(Delegate delegate)
    {
        this.delegate = delegate;
    }
}
