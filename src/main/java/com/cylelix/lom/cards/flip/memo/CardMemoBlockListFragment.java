/*
 * Renders one face of a memo card as a BlocksList with a rounded, bordered background taken from
 * the style settings. configureWithBlocks must run before the view exists, because onViewCreated
 * passes the stored blocks and assets manager on to the list. isTouchInside lets the owning card
 * test a tap against this face's bounds while the card is dragged sideways.
 */
package com.cylelix.lom.cards.flip.memo;

import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;

import butterknife.BindView;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.blocksList.BlocksList;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.List;

public class CardMemoBlockListFragment extends AbstractFragment {

    @BindView(R.id.blocks_list)
    protected BlocksList blocksList;

    protected List<BlockInterface>blocks;
    protected AssetsManager assetsManager;

    public static CardMemoBlockListFragment newInstance(){
        CardMemoBlockListFragment fragment = new CardMemoBlockListFragment();
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        blocksList.configureWithBlocks(getActivity(), blocks, cellsBackgroundColor(), assetsManager);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_card_memo_recto;
    }

    @Override
    protected void configureStyle() {
        final StyleManager style = StyleManager.sharedInstance();

        int border = style.colorForKey("memoCards.standard.border");
        int background = style.colorForKey("memoCards.standard.background");
        int cornerRadius = style.integerForKey("memoCards.radius");
        GradientDrawable backgroundDrawable = new GradientDrawable();
        backgroundDrawable.setColor(background);
        // The corner radius comes in dp from the style and is converted to pixels, like the 2 dp
        // border width on the next line.
        backgroundDrawable.setCornerRadius(Utils.dpToPixel(getContext(), cornerRadius));
        backgroundDrawable.setStroke(Utils.dpToPixel(getContext(), 2), border);
        blocksList.setBackground(backgroundDrawable);
    }

    /**
     * Pads the list with a centered block element at each end. The list passed in gains these two
     * entries itself, so handing the same list in twice adds four; the unchecked cast only retypes
     * the reference.
     */
    public  void configureWithBlocks(List<? extends BlockInterface> blocks, AssetsManager assetsManager){
        this.blocks = (List<BlockInterface>)blocks;
        this.blocks.add(0, BlockElement.centerBlockElement());
        this.blocks.add(BlockElement.centerBlockElement());
        this.assetsManager = assetsManager;
    }

    /**
     * Returns 0 here; the value goes to BlocksList as its cell background argument, and subclasses
     * may override it.
     */
    protected int cellsBackgroundColor() {
        return 0;
    }

    /**
     * Shifts this view's hit rectangle by the offsets before testing the event point; for example
     * a rectangle spanning x 0 to 400 moved by 100 spans 100 to 500, so a touch at x 450 counts.
     * Returns false while there is no view.
     */
    public boolean isTouchInside(MotionEvent event, int horizontalOffset, int verticalOffset) {
        boolean goodTouch = false;
        if (getView() != null) {
            Rect rectangle = new Rect();
            getView().getHitRect(rectangle);
            rectangle.offset(horizontalOffset, verticalOffset);
            goodTouch = rectangle.contains((int)event.getX(), (int)event.getY());
        }
        return goodTouch;
    }

}
