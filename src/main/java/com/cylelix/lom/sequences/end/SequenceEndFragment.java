/*
 * onCreate reads the training and sequence from the arguments, then picks the language and style
 * to match: the sequence's own language and style when it exists, otherwise the app's current
 * language and the shared style. configureStyle paints the background image view with the
 * "sequence.end.background" color of that style. The other fields are there for subclasses.
 */
package com.cylelix.lom.sequences.end;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import butterknife.BindView;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

/**
 * The last page of a sequence player, showing the result of the session. Loads the sequence of its
 * arguments ("arg_sequence_uid" of the training "arg_training_uid"); back() leaves the player.
 */
public abstract class SequenceEndFragment extends AbstractFragment {

    @BindView(R.id.background_image_view)
    protected ImageView backgroundImageView;

    protected String trainingUid;
    protected String trainingLanguage;
    protected Sequence sequence;

    protected LocalizationManager localization;
    protected ConfigurationManager configuration;
    protected StyleManager style;
    /**
     * Not set here; left for subclasses to create.
     */
    protected MarkupParser titleParser;
    protected MarkupParser descriptionParser;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        // Without arguments, sequence stays null and the fallbacks below apply.
        if (arguments != null) {
            trainingUid = arguments.getString("arg_training_uid");
            sequence = Sequence.sequenceForTraining(arguments.getString("arg_sequence_uid"), trainingUid);
        }
        trainingLanguage = sequence != null ? sequence.getTrainingLanguage() : LocalizationManager.sharedInstance().getCurrentLanguageCode();
        localization = LocalizationManager.sharedInstance();
        configuration = ConfigurationManager.sharedInstance();
        // A sequence gets a style manager of its own, so the end page follows that sequence's
        // colors.
        style = sequence != null ? StyleManager.styleManagerForSequence(sequence) : StyleManager.sharedInstance();
    }

    @Override
    protected void configureStyle() {
        if (backgroundImageView != null) {
            backgroundImageView.setBackgroundColor(style.colorForKey("sequence.end.background"));
        }
    }

    /**
     * Leaves the sequence.
     */
    protected void back() {
        NavigationUtils.goBack();
    }
}
