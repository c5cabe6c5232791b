/*
 * Inflates a scroll view holding a vertical LinearLayout plus an indicator image, and builds one
 * item view per block, chosen by block type. Each configureWithBlocks() call appends items below
 * those already there. setBlockDelegate() reaches items added both before and after it. The
 * indicator bounces only when animateScrollIndicator() is called from outside, and stops when
 * scrolling reaches the bottom or it is disabled.
 */
package com.cylelix.lom.blocksList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.cylelix.lom.R;
import com.cylelix.lom.blocksList.blocks.BlockListFragmentAudioItem;
import com.cylelix.lom.blocksList.blocks.BlockListFragmentBannerItem;
import com.cylelix.lom.blocksList.blocks.BlockListFragmentButtonItem;
import com.cylelix.lom.blocksList.blocks.BlockListFragmentGapItem;
import com.cylelix.lom.blocksList.blocks.BlockListFragmentImageItem;
import com.cylelix.lom.blocksList.blocks.BlockListFragmentItem;
import com.cylelix.lom.blocksList.blocks.BlockListFragmentTextItem;
import com.cylelix.lom.blocksList.blocks.BlockListFragmentVideoItem;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.utils.Utils;

import java.util.List;

/**
 * A scrolling list of blocks, one item per block, with an indicator that bounces at the bottom
 * while there is more to scroll. The special center blocks share the space left when the
 * content is shorter than the list, so that the content between them is centered.
 */
public class BlocksList extends FrameLayout
{
    /**
     * One leg of the bounce in ms; with REVERSE a full up-and-down cycle takes twice this.
     */
    private static final long SCROLL_INDICATOR_BOUNCE_DURATION = 600;

    private ScrollView scrollView;
    private LinearLayout contentLayout;
    private ImageView scrollIndicator;

    /**
     * On by default; disabling also stops a running bounce.
     */
    private boolean scrollIndicatorEnabled = true;
    /**
     * Kept so that items created later get the same delegate.
     */
    private BlockListFragmentItem.Delegate blockDelegate;

    public BlocksList(Context context)
    {
        super(context);
        init();
    }

    public BlocksList(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public BlocksList(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init()
    {
        inflate(getContext(), R.layout.view_blocks_list, this);
        scrollView = (ScrollView) findViewById(R.id.blocks_scroll_view);
        contentLayout = (LinearLayout) findViewById(R.id.blocks_content_layout);
        scrollIndicator = (ImageView) findViewById(R.id.scroll_indicator);
        // Fill viewport stretches the content layout to at least the visible height, which is what
        // leaves weighted center blocks spare height to share.
        scrollView.setFillViewport(true);
        scrollView.getViewTreeObserver().addOnScrollChangedListener(new android.view.ViewTreeObserver.OnScrollChangedListener()
        {
            @Override
            public void onScrollChanged()
            {
                // Each scroll checks for the bottom; scrolling back up does not restart the
                // bounce.
                if (!canScrollDown())
                {
                    stopAnimateScrollIndicator();
                }
            }
        });
    }

    /**
     * Adds an item for each block, on the cells' background color.
     */
    public void configureWithBlocks(Context context, List<? extends BlockInterface> blocks, int cellsBackgroundColor, AssetsManager assetsManager)
    {
        // A null list adds nothing.
        if (blocks == null)
        {
            return;
        }
        if (scrollIndicator.getDrawable() == null)
        {
            // Loaded once, from the shared AssetsManager instance rather than the assetsManager
            // argument.
            scrollIndicator.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/cards/scroll_indicator.png"));
        }
        for (BlockInterface block : blocks)
        {
            BlockListFragmentItem item = itemForBlock(context, block);
            // The delegate is set before the item is configured and finalized.
            item.setDelegate(blockDelegate);
            item.configureWithBlockAndBackgroundColor(block, cellsBackgroundColor, assetsManager);
            item.finalizeConfiguration();
            // Center blocks get height 0 and weight 1 and split the spare height evenly, e.g. two
            // of them with 300 px spare take 150 px each; other items keep their own height.
            LinearLayout.LayoutParams params = item.isSpecialCenterBlock()
                    ? new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1)
                    : new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            contentLayout.addView(item, params);
        }
    }

    private static BlockListFragmentItem itemForBlock(Context context, BlockInterface block)
    {
        BlockListFragmentItem item;
        int layout;
        // Any type without a case, Text included, falls back to a text item.
        switch (block.blockType())
        {
            case Image:
                item = new BlockListFragmentImageItem(context);
                layout = R.layout.item_block_image;
                break;
            case Video:
                item = new BlockListFragmentVideoItem(context);
                layout = R.layout.item_block_video;
                break;
            case Audio:
                item = new BlockListFragmentAudioItem(context);
                layout = R.layout.item_block_audio;
                break;
            case Banner:
                item = new BlockListFragmentBannerItem(context);
                layout = R.layout.item_block_banner;
                break;
            case Gap:
                item = new BlockListFragmentGapItem(context);
                layout = R.layout.item_block_gap;
                break;
            case Button:
                item = new BlockListFragmentButtonItem(context);
                layout = R.layout.item_block_button;
                break;
            default:
                item = new BlockListFragmentTextItem(context);
                layout = R.layout.item_block_text;
                break;
        }
        // The layout is inflated here; configuration is left to the caller.
        item.inflateLayout(layout);
        return item;
    }

    public LinearLayout getScrollViewContentLayout()
    {
        return contentLayout;
    }

    public ScrollView getScrollview()
    {
        return scrollView;
    }

    public void setBlockDelegate(BlockListFragmentItem.Delegate blockDelegate)
    {
        this.blockDelegate = blockDelegate;
        // Also pushed to items already added, since configureWithBlocks() only sets it on new
        // items.
        for (int i = 0; i < contentLayout.getChildCount(); i++)
        {
            View child = contentLayout.getChildAt(i);
            if (child instanceof BlockListFragmentItem)
            {
                ((BlockListFragmentItem) child).setDelegate(blockDelegate);
            }
        }
    }

    public void setScrollIndicatorEnabled(boolean enabled)
    {
        this.scrollIndicatorEnabled = enabled;
        if (!enabled)
        {
            stopAnimateScrollIndicator();
        }
    }

    private boolean canScrollDown()
    {
        // True while the content's bottom lies below the visible bottom, e.g. content 1200 px,
        // view 800 px, scrolled 300 px gives 1200 > 1100, so there is more to scroll.
        return scrollView.getChildCount() > 0
                && scrollView.getChildAt(0).getHeight() > scrollView.getScrollY() + scrollView.getHeight();
    }

    /**
     * Bounces the indicator while the content goes on below the visible part.
     */
    public void animateScrollIndicator()
    {
        // Nothing starts when disabled or when the content fits; each call starts a new animation.
        if (!scrollIndicatorEnabled || !canScrollDown())
        {
            return;
        }
        scrollIndicator.setVisibility(View.VISIBLE);
        // Moves up 8 dp and back, repeating until stopAnimateScrollIndicator().
        TranslateAnimation bounce = new TranslateAnimation(0, 0, 0, -Utils.dpToPixel(getContext(), 8));
        bounce.setDuration(SCROLL_INDICATOR_BOUNCE_DURATION);
        bounce.setRepeatMode(Animation.REVERSE);
        bounce.setRepeatCount(Animation.INFINITE);
        scrollIndicator.startAnimation(bounce);
    }

    public void stopAnimateScrollIndicator()
    {
        scrollIndicator.clearAnimation();
        // Hidden as well as stopped, so the indicator stays out of view until the next start.
        scrollIndicator.setVisibility(View.GONE);
    }
}
