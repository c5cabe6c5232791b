/*
 * Memo card shown with its recto only: flipping is switched off in onCreate, so onViewCreated adds
 * no verso and taps never turn the card. The blocks come from configureWithBlocks, which must be
 * called before the view is created, since newInstance sets no arguments and the parent then loads
 * nothing from a card.
 */
package com.cylelix.lom.cards.flip.memo;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;

import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;

import java.util.List;

public class CardMemoCompletionFragment extends CardMemoFragment implements View.OnTouchListener {

    public static CardMemoCompletionFragment newInstance() {
        CardMemoCompletionFragment fragment = new CardMemoCompletionFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setIsFlipEnabled(false);
    }

    public  void configureWithBlocks(List<BlockInterface> blocks, AssetsManager assetsManager){
        rectoBlockList = blocks;
        assetManager = assetsManager;
    }

    // region fragmentLifeCycle
    @Override
    protected Fragment rectoFragment() {
        if(rectoFragment == null){
            rectoFragment = CardMemoBlockListFragment.newInstance();
            rectoFragment.configureWithBlocks(rectoBlockList, assetManager);
        }
        return rectoFragment;
    }

}
