/*
 * Shows a button block whose text is the block's spannable text; a tap hands the block to the
 * shared BlocksActionsManager to run its action. finalizeConfiguration styles the button under
 * 'sequence.cards.button', passing the localized 'globals.back' string.
 * configureWithBlockAndBackgroundColor then sets the block's own text and stores the block, which
 * a tap needs.
 */
package com.cylelix.lom.blocksList.blocks;

import android.content.Context;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.blockUtils.BlocksActionsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class BlockListFragmentButtonItem extends  BlockListFragmentItem
{
    @BindView(R.id.action_button)
    protected Button actionButton;

    /**
     * Set during configuration; executeAction passes it on.
     */
    private BlockInterface block;
    
    public BlockListFragmentButtonItem(Context context)
    {
        super(context);
    }


    @Override
    public void finalizeConfiguration()
    {
        super.finalizeConfiguration();
        StyleManager.sharedInstance().configureButton(actionButton, LocalizationManager.sharedInstance().localizedString("globals.back"),  "sequence.cards.button");

    }
    
    @OnClick(R.id.action_button)
    protected void executeAction()
    {
        BlocksActionsManager.sharedInstance().executeActionForBlock(getContext(), block, assetsManager);
    }

    @Override
    public void configureWithBlockAndBackgroundColor(BlockInterface block, int backgroundColor, AssetsManager assetsManager) 
    {
        super.configureWithBlockAndBackgroundColor(block, backgroundColor, assetsManager);
        this.block = block;
        // The spannable buffer keeps the block's styling spans on the button text.
        this.actionButton.setText(block.spannableText(), TextView.BufferType.SPANNABLE);
    }
    
}
