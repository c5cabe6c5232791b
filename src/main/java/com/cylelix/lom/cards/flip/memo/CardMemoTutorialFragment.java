/*
 * Memo card for a tutorial whose faces are built from plain map data instead of a stored card.
 * configureWithTutorialData turns the recto and verso lists into block elements and must run
 * before the view is created, because the parent's onViewCreated builds the faces from those lists
 * through the overrides here.
 */
package com.cylelix.lom.cards.flip.memo;

import android.support.v4.app.Fragment;
import android.view.View;

import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class CardMemoTutorialFragment extends CardMemoFragment implements View.OnTouchListener {

    /**
     * Keys in the tutorial map that hold each face's list of block maps.
     */
    private static final String FLIP_CARD_VERSO_KEY = "verso";
    private static final String FLIP_CARD_RECTO_KEY = "recto";

    public static CardMemoTutorialFragment newInstance() {
        CardMemoTutorialFragment fragment = new CardMemoTutorialFragment();
        return fragment;
    }

    public void configureWithTutorialData(Map<String, Object> data, AssetsManager assetsManager) {

        // Both keys must be present: a missing list is null, and the loop over it then throws
        // NullPointerException.
        List<Map<String, Object>> recto = (List<Map<String, Object>>) data.get(FLIP_CARD_RECTO_KEY);
        List<Map<String, Object>> verso = (List<Map<String, Object>>) data.get(FLIP_CARD_VERSO_KEY);

        List<BlockInterface> rectoBlockInterfaces = new ArrayList<>();
        List<BlockInterface> versoBlockInterfaces = new ArrayList<>();

        for (Map<String, Object> rectoBlock : recto) {
            // Each block map is converted with the markup parser registered under contentParser,
            // keeping the order of the maps.
            rectoBlockInterfaces.add(BlockElement.blockElementFromMap(rectoBlock, MarkupParserManager.registeredMarkupParser("contentParser")));
        }
        for (Map<String, Object> versoBlock : verso) {
            versoBlockInterfaces.add(BlockElement.blockElementFromMap(versoBlock, MarkupParserManager.registeredMarkupParser("contentParser")));
        }

        rectoBlockList   = rectoBlockInterfaces;
        versoBlockList   = versoBlockInterfaces;
        assetManager    = assetsManager;
    }

    // region fragmentLifeCycle
    @Override
    protected Fragment rectoFragment() {
        // Same lazy creation as the parent, fed by the lists that configureWithTutorialData
        // stored.
        if(rectoFragment == null){
            rectoFragment = CardMemoBlockListFragment.newInstance();
            rectoFragment.configureWithBlocks(rectoBlockList, assetManager);
        }
        return rectoFragment;
    }

    @Override
    protected Fragment versoFragment() {
        if(versoFragment == null){
            versoFragment = CardMemoBlockListFragment.newInstance();
            versoFragment.configureWithBlocks(versoBlockList, assetManager);
        }
        return versoFragment;
    }

}
