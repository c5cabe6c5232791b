/*
 * Shows a text block. inflateLayout finds the text view after inflating the layout, and configure,
 * which must follow it, styles that view, sets the block's spanned text and adds the parser's line
 * spacing.
 */
package com.cylelix.lom.blocksList.blocks;

import android.content.Context;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * Item of a text block: its text as its markup gives it.
 */
public class BlockListFragmentTextItem extends BlockListFragmentItem
{
    protected TextView textView;

    public BlockListFragmentTextItem(Context context)
    {
        super(context);
    }

    @Override
    public void inflateLayout(int layoutResource)
    {
        super.inflateLayout(layoutResource);
        textView = (TextView) findViewById(R.id.text_view);
    }

    @Override
    public void configureWithBlockAndBackgroundColor(BlockInterface block, int backgroundColor, AssetsManager assetsManager)
    {
        super.configureWithBlockAndBackgroundColor(block, backgroundColor, assetsManager);
        StyleManager.sharedInstance().configureTextView(textView, "sequence.cards.body.text", "body");
        textView.setText(block.spannableText(), TextView.BufferType.SPANNABLE);
        textView.setLineSpacing(block.getParser().getLineSpacing(), 1.0f);
    }
}
