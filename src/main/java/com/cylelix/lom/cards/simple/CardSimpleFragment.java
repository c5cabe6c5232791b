/*
 * Base for cards whose content is a vertical list of blocks shown in a BlocksList. Once the view
 * exists, the list is filled with the subclass's listOfBlocks(), a content background color from
 * the style key and the assets of the card's training. It also listens for ViewPagerPageEvent on
 * the main thread to animate the scroll indicator when this card's page is shown. The blocksList
 * field is filled by the generated view binding, which is why the indicator helpers check it for
 * null first.
 */
package com.cylelix.lom.cards.simple;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.cylelix.lom.R;
import com.cylelix.lom.blocksList.BlocksList;
import com.cylelix.lom.cards.CardFragment;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.events.ViewPagerPageEvent;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public abstract class CardSimpleFragment extends CardFragment {
    @BindView(R.id.blocks_list) protected BlocksList blocksList;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // blocksList must already be bound here, and listOfBlocks() is only called now, so
        // subclasses can build blocks from the loaded card.
        blocksList.configureWithBlocks(getActivity(), listOfBlocks(), cellsBackgroundColor(), AssetsManager.forTraining(card.getTraining()));
        // The indicator is enabled or disabled once here; the show and hide helpers below check
        // the same flag again before animating.
        blocksList.setScrollIndicatorEnabled(shouldShowScrollIndicator());
    }

    @Override
    protected boolean useEventBus() {
        // Opting in to the event bus is what lets the page events below reach this card.
        return true;
    }

    protected int cellsBackgroundColor() {
        return StyleManager.sharedInstance().colorForKey("sequence.cards.content");
    }

    protected abstract List<? extends BlockInterface> listOfBlocks();

    protected boolean shouldShowScrollIndicator() {
        return true;
    }

    public void showScrollIndicatorIfNeeded() {
        // Guards against calls made before the view is bound or after it is unbound, when
        // blocksList is null.
        if (blocksList != null && shouldShowScrollIndicator()) {
            blocksList.animateScrollIndicator();
        }
    }

    public void hideScrollIndicatorIfNeeded() {
        if (blocksList != null && shouldShowScrollIndicator()) {
            blocksList.stopAnimateScrollIndicator();
        }
    }

    // Events
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ViewPagerPageEvent event) {
        // -2: event sent to every card
        if (event.cardNumber == -2) {
            showScrollIndicatorIfNeeded();
            return;
        }

        // -1: this card has no number yet
        if (cardNumber == -1) {
            return;
        }

        // Any other page number is ignored; the indicator is never hidden from this handler.
        if (cardNumber == event.cardNumber) {
            showScrollIndicatorIfNeeded();
        }
    }

}
