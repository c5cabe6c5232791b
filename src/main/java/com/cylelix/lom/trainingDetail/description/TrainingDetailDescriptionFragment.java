/*
 * Shows a training's description page. newInstance stores only the training uid in the arguments,
 * onCreate reloads the Training entity from that uid, and onViewCreated fills the logo, the title
 * and the markup-parsed description. When no arguments are present, the training stays null and
 * the views are left unfilled.
 */
package com.cylelix.lom.trainingDetail.description;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.configurationManager.StyleManager;

public class TrainingDetailDescriptionFragment extends AbstractFragment {

    private static final String ARG_TRAINING_ID = "arg_training_id";

    /**
     * Passing the uid instead of the object keeps the arguments to a plain string that survives
     * fragment recreation; the entity is looked up again in onCreate.
     */
    public static TrainingDetailDescriptionFragment newInstance(Training training) {
        Bundle args = new Bundle();
        args.putString(ARG_TRAINING_ID, training.getUid());
        TrainingDetailDescriptionFragment fragment = new TrainingDetailDescriptionFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @BindView(R.id.logo)
    ImageView logoImageView;
    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.description)
    TextView descriptionTextView;

    private Training training;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if(bundle != null) {
            training = (Training) EntitiesFactory.entityForUID("Training", bundle.getString(ARG_TRAINING_ID));
        }
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.fragment_training_detail_description;
    }

    @Override
    protected void configureStyle() {
        StyleManager.sharedInstance().configureLabel(titleTextView, "training.title.text", "body");
        StyleManager.sharedInstance().configureTextView(descriptionTextView, "training.popup.description.text", "body");
        // Resets the extra line spacing to 0 and the multiplier to 1 after the style has been
        // applied.
        descriptionTextView.setLineSpacing(0, 1);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(training != null) {
            // A null or empty description image hides the logo with GONE, so it takes no layout
            // space. Otherwise the image is loaded through the training's AssetsManager from its
            // download url.
            if(TextUtils.isEmpty(training.getDescriptionImage())) {
                logoImageView.setVisibility(View.GONE);
            }else{
                logoImageView.setVisibility(View.VISIBLE);
                AssetsManager.forTraining(training).setImageFromFile(training.getDescriptionImageDownloadUrl(), logoImageView);
            }
            titleTextView.setText(training.getTitle());
            // The description goes through the shared markup parser instead of a plain setText.
            StyleManager.sharedInstance().configureTextViewWithParser(descriptionTextView, training.getTrainingDescription(), MarkupParserManager.sharedParser());
        }
    }
}
