/*
 * Renders a vertical spacer whose height is the block's gap, converted from dp to pixels. A gap of
 * exactly -1 collapses the spacer to zero height and sets the special-center flag that
 * isSpecialCenterBlock reports. This class only ever sets that flag and never clears it.
 */
package com.cylelix.lom.blocksList.blocks;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.utils.Utils;

public class BlockListFragmentGapItem extends BlockListFragmentItem
{
    @BindView(R.id.root_layout)
    protected LinearLayout gapView;

    private boolean specialCenterBlock = false;

    public BlockListFragmentGapItem(Context context)
    {
        super(context);
    }

    @Override
    public void configureWithBlockAndBackgroundColor(BlockInterface block, int backgroundColor, AssetsManager assetsManager)
    {
        super.configureWithBlockAndBackgroundColor(block, backgroundColor, assetsManager);
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) gapView.getLayoutParams();
        // a gap of -1 marks the special center block
        if (block.getGap() == -1.0)
        {
            layoutParams.height = 0;
            specialCenterBlock = true;
        }
        else
        {
            // The gap is cut to an int before conversion, so 16.7 becomes 16 dp.
            layoutParams.height = Utils.dpToPixel(getContext(), (int) block.getGap());
        }
        gapView.setLayoutParams(layoutParams);
    }

    @Override
    public boolean isSpecialCenterBlock()
    {
        return specialCenterBlock;
    }
}
