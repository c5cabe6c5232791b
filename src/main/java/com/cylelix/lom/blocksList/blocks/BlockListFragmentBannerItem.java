/*
 * Shows a banner block as a coloured strip holding the block's text, placed on the list's
 * background colour. The style string 'sequence.cards.title.style' is parsed into a BannerType.
 * That type sets the text gravity in finalizeConfiguration, and the strip's width, gravity and
 * side margins in configureWithBlockAndBackgroundColor. The strip's bottom margin comes from the
 * block's gap when it is positive, and otherwise from a fixed inner margin.
 */
package com.cylelix.lom.blocksList.blocks;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.types.BannerType;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class BlockListFragmentBannerItem extends BlockListFragmentItem
{
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    
    @BindView(R.id.banner_view)
    protected LinearLayout bannerView;
    
    public BlockListFragmentBannerItem(Context context)
    {
        super(context);
    }


    @Override
    public void finalizeConfiguration()
    {
        super.finalizeConfiguration();
        // Retrieving the text color and the alignment of the text inside of the banner.
        StyleManager.sharedInstance().configureTextView(this.titleTextView, "sequence.cards.title.text", "bannerTitle");
        // Any value other than the four alignments reaches the default branch and leaves the
        // gravity as the text style set it.
        BannerType bannerType =  BannerType.bannerTypeFromString(StyleManager.sharedInstance().stringForKey("sequence.cards.title.style"));
        switch(bannerType){
        case AlignmentLeft:this.titleTextView.setGravity(Gravity.LEFT);
        break;
        // Full span uses the same centred text as AlignmentCenter.
        case AlignmentFullSpan:
        case AlignmentCenter:this.titleTextView.setGravity(Gravity.CENTER_HORIZONTAL);
        break;
        case AlignmentRight:this.titleTextView.setGravity(Gravity.RIGHT);
        break;
        default:
        break;
            
        }
    }

    @Override
    public void configureWithBlockAndBackgroundColor(BlockInterface block, int backgroundColor, AssetsManager assetsManager)
    {
        // Retrieving the text, the alignment and the color.
        this.setBackgroundColor(backgroundColor);
        // The outer view takes the list background, and the strip takes the block's own colour.
        this.bannerView.setBackgroundColor(block.backgroundColor());
        this.titleTextView.setText(block.getText());
        this.titleTextView.setLineSpacing(block.getParser().getLineSpacing(), 1.0f);
        
        // Adapting if there is a gap on the bottom, and adjusting the banner width.
        LinearLayout.MarginLayoutParams titleBannerParams = (LinearLayout.MarginLayoutParams) this.bannerView.getLayoutParams();
        if (block.getGap() > 0) 
        {
            // The gap is reduced by the label's vertical inner margin; for example, a gap of 40
            // with a margin of 10 gives a bottom margin of 30.
            titleBannerParams.bottomMargin = (int) (block.getGap() - this.getResources().getDimension(R.dimen.banner_label_inner_vertical_margin));   
        }else {
            titleBannerParams.bottomMargin = (int) this.getResources().getDimension(R.dimen.banner_block_inner_margin);
        }
            this.bannerView.setLayoutParams(titleBannerParams);

            BannerType bannerType =  BannerType.bannerTypeFromString(StyleManager.sharedInstance().stringForKey("sequence.cards.title.style"));
            // The same layout params object is read again here, so each setMargins call below
            // carries through the bottom margin set above.
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) bannerView.getLayoutParams();
            switch(bannerType){
            case AlignmentFullSpan:
            // Full span removes both side margins and fills the parent's width.
            params.setMargins(0, params.topMargin,0, params.bottomMargin);
            params.width = ViewGroup.LayoutParams.MATCH_PARENT;
            params.gravity = Gravity.CENTER_HORIZONTAL;
            break;
            case AlignmentLeft:
                // Left and right styles keep a margin only on the side away from their edge;
                // centre keeps both.
                params.setMargins(0, params.topMargin, (int)this.getResources().getDimension(R.dimen.banner_block_inner_margin),params.bottomMargin);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.LEFT;
            break;
            case AlignmentCenter:
                params.setMargins((int)this.getResources().getDimension(R.dimen.banner_block_inner_margin), params.topMargin, (int)this.getResources().getDimension(R.dimen.banner_block_inner_margin),params.bottomMargin);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.CENTER_HORIZONTAL;
            break;
            case AlignmentRight:
                params.setMargins((int)this.getResources().getDimension(R.dimen.banner_block_inner_margin),params.topMargin , 0, params.bottomMargin);
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.gravity = Gravity.RIGHT;
            break;
            default:
            break;
            }
            bannerView.setLayoutParams(params);
            }
    
}
