/*
 * Shows a situation card's comment blocks under a centered, colored "comment" title, with a
 * continue footer below. configureWithCard stores the card, which the block delegate callbacks
 * later pass to ActivitiesTracker when images, videos or audio are shown or played. A tap on
 * continue is routed to the Listener, if one is set.
 */
package com.cylelix.lom.cards.special.situation;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.blocksList.BlocksList;
import com.cylelix.lom.blocksList.blocks.BlockListFragmentItem;
import com.cylelix.lom.data.ActivitiesTracker;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.blockUtils.BlockElement;
import com.cylelix.lom.data.interfaces.BlockInterface;
import com.cylelix.lom.data.model.impl.CardSituation;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.List;

public class CardSituationCorrectionView extends LinearLayout implements BlockListFragmentItem.Delegate {

    @BindView(R.id.block_list) BlocksList blockList;
    @BindView(R.id.continue_view) CardSituationContinueView continueView;

    /**
     * Told when continue is tapped; may stay null, in which case taps do nothing.
     */
    private Listener listener;

    /**
     * Set by configureWithCard; the delegate callbacks report media against it, so
     * configureWithCard must run first.
     */
    private CardSituation card;
    private StyleManager configuration;
    private LocalizationManager localization;

    //region Lifecycle
    public CardSituationCorrectionView(Context context) {
        super(context);
        init();
    }

    public CardSituationCorrectionView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CardSituationCorrectionView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_card_situation_correction, this);
        ButterKnife.bind(this);

        configuration = StyleManager.sharedInstance();
        localization = LocalizationManager.sharedInstance();
    }
    //endregion

    //region Configuration
    public void configureWithCard(CardSituation card) {
        // Kept for the media tracking callbacks further down.
        this.card = card;

        String language = card.getTraining().getCurrentLanguageCode();
        continueView.configure(localization.localizedString("globals.continue", language));

        // The comment blocks get framed by extra elements. For comments [A, B] the list becomes
        // [center, title, A, B, center].
        List<BlockInterface> blocks = card.getBlocksComment().list();
        blocks.add(0, BlockElement.centerBlockElement());
        // The title takes the color value stored under the end title's style key.
        String textColor = ValuesUtils.stringFromObject(configuration.valueForKey("trainingGame.end.title.text", ".color"));
        BlockElement title = BlockElement.textBlockElement("<center><color value=\"" + textColor + "\"><bold>" +
                localization.localizedString("globals.comment", language) + "</>");
        blocks.add(1, title);
        blocks.add(BlockElement.centerBlockElement());
        // The assets for the card's own training are used, so block images resolve against that
        // training.
        blockList.configureWithBlocks(getContext(), blocks, 0, AssetsManager.forTraining(card.getTraining()));
        blockList.setBlockDelegate(this);
    }
    //endregion

    //region Setters
    public void setListener(Listener listener) {
        this.listener = listener;
    }
    //endregion

    //region BlockListFragmentItem Delegate

    @Override public void blockDidDisplayImage(BlockInterface block) {
        ActivitiesTracker.sharedInstance().addImageDisplayedFromCard(block, card);
    }

    @Override public void blockDidPlayVideo(BlockInterface block) {
        ActivitiesTracker.sharedInstance().addVideoPlayedFromCard(block, card);
    }

    @Override public void blockDidStartAudio(BlockInterface block) {
        ActivitiesTracker.sharedInstance().addAudioPlayedFromCard(block, card);
    }

    //endregion

    @OnClick(R.id.continue_button)
    public void continueTrainingGame() {
        // Without a listener, the tap is ignored.
        if(listener != null) {
            listener.cardSituationCorrectionDidFinish(this);
        }
    }

    //region Listener Definition
    public interface Listener {
        void cardSituationCorrectionDidFinish(CardSituationCorrectionView view);
    }
    //endregion
}
