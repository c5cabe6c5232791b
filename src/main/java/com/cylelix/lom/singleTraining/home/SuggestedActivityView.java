/*
 * Header view that promotes the next step of the current training. init inflates the layout, binds
 * the views, creates an assets manager for the training current at construction, and styles
 * everything once. refreshNextActivity picks the suggested step and fills the image, title and
 * caption, or falls back to a completion image or to the last coaching toolbox. Taps on the image
 * or the button reach showSuggestedSequence. Both methods share suggestedStep, so a tap acts on
 * whatever the last refresh displayed.
 */
package com.cylelix.lom.singleTraining.home;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;
import android.util.AttributeSet;
import android.util.StateSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.OnTouch;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.CoachingToolbox;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceToolbox;
import com.cylelix.lom.data.model.impl.Step;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.types.SequenceType;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.analytics.GATracker;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class SuggestedActivityView extends FrameLayout {

    /**
     * The completion image is optional; refreshNextActivity checks that this asset exists before
     * using it.
     */
    public static final String TRAINING_PATH_COMPLETED_IMAGE_NAME = "ui/home/training_path_completed.png";
    private AssetsManager assetsManager;
    @BindView(R.id.suggested_root)
    protected ViewGroup rootView;
    @BindView(R.id.home_image_view)
    protected ImageView imageView;
    @BindView(R.id.next_activity_button)
    protected ImageButton nextActivityButton;
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    @BindView(R.id.caption_text_view)
    protected TextView captionTextView;
    @BindView(R.id.header_content)
    protected LinearLayout headerContentView;


    /**
     * null means no step is left to suggest, or that refreshNextActivity has not yet run.
     */
    private Step suggestedStep;

    public SuggestedActivityView(Context context) {
        super(context);
        init(context);
    }

    public SuggestedActivityView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SuggestedActivityView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_suggested_activity_single, this);

        ButterKnife.bind(this);
        // The manager is tied to the training that is current at construction, and this view keeps
        // reading assets from that training.
        this.assetsManager = AssetsManager.forTraining(Training.currentTraining());

        configureStyle();
    }

    private void configureStyle() {
        ConfigurationManager configuration = ConfigurationManager.sharedInstance();

        int backgroundColor = ConfigurationManager.sharedInstance().colorForKey("suggestedActivity.background");
        this.rootView.setBackgroundColor(backgroundColor);

        StateListDrawable actionDrawable = new StateListDrawable();
        // The pressed state is added first because a StateListDrawable uses the first matching
        // entry; WILD_CARD matches every state, so if it came first the highlighted image would
        // never show.
        actionDrawable.addState(new int[]{ android.R.attr.state_pressed }, assetsManager.imageForFile("ui/home/picto_suggested_activity_highlighted.png"));
        actionDrawable.addState(StateSet.WILD_CARD, assetsManager.imageForFile("ui/home/picto_suggested_activity.png"));

        this.nextActivityButton.setImageDrawable(actionDrawable);

        configuration.configureTextView(this.titleTextView, "home.featured.text", "homeActivity");
        this.titleTextView.setLineSpacing(1f, 1f);

        configuration.configureTextView(this.captionTextView, "home.featured.text", "bigTitle");
        this.captionTextView.setLineSpacing(1f, 1f);

        // A vertical gradient from transparent at the top to black at 0xb3 alpha (about 70%) at
        // the bottom keeps the header text readable over the image.
        GradientDrawable g = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM, new int []{ Color.TRANSPARENT, 0xb3000000 });
        this.headerContentView.setBackgroundDrawable(g);
    }

    public void refreshNextActivity() {
        // First, get next step
        this.suggestedStep = Training.currentTraining().getSuggestedStep();

        if (this.suggestedStep != null) {
            Sequence sequence = this.suggestedStep.getSequence();
            String imagePath;
            // A Toolbox sequence takes its image from its toolbox category's coaching; other
            // sequences use their own coaching's image.
            if(sequence.sequenceType() == SequenceType.Toolbox) {
                imagePath = ((SequenceToolbox)sequence).getToolboxCategory().getCoaching().getImage();
            } else {
                imagePath = sequence.getCoaching().getImage();
            }
            this.assetsManager.setCroppedImageFromFile(imagePath, this.imageView, CropTransformation.CropType.TOP);
            // Made visible again in case an earlier refresh hid it in the completion branch.
            this.nextActivityButton.setVisibility(VISIBLE);
            this.titleTextView.setText(sequence.getTitle());
            // The first step of a training gets its own caption text; later steps share the other
            // one.
            this.captionTextView.setText(this.suggestedStep.isFirst() ? LocalizationManager.sharedInstance().localizedString("HomeTopViewController.firstSuggestedActivity.caption") : LocalizationManager.sharedInstance().localizedString("HomeTopViewController.suggestedActivity.caption"));
        } else {
            // No suggested step left: show the completion image if there is one,
            // otherwise point to the last coaching toolbox.
            if(this.assetsManager.fileExists(TRAINING_PATH_COMPLETED_IMAGE_NAME)) {
                // The button is hidden, but the image stays clickable, and a tap still opens the
                // last coaching toolbox through showSuggestedSequence.
                this.nextActivityButton.setVisibility(GONE);
                this.titleTextView.setText(LocalizationManager.sharedInstance().localizedString("HomeTopViewController.noMoreSteps.caption"));
                this.captionTextView.setText("");
                this.assetsManager.setCroppedImageFromFile(TRAINING_PATH_COMPLETED_IMAGE_NAME, this.imageView, CropTransformation.CropType.TOP);
            } else {
                // The last entry of the toolbox list is used; if the list is empty, get throws
                // IndexOutOfBoundsException.
                List<CoachingToolbox> allCoachingToolboxes = CoachingToolbox.allCoachingToolboxesRequest();
                Coaching coaching = allCoachingToolboxes.get(allCoachingToolboxes.size() - 1);
                this.nextActivityButton.setVisibility(VISIBLE);
                this.titleTextView.setText(coaching.getTitle());
                this.captionTextView.setText(LocalizationManager.sharedInstance().localizedString("HomeTopViewController.nextSteps.caption"));
                this.assetsManager.setCroppedImageFromFile(coaching.getImage(), this.imageView, CropTransformation.CropType.TOP);
            }
        }
    }

    // Touching the image shows the button as pressed
    @OnTouch(R.id.home_image_view)
    public boolean onTouch(View v, MotionEvent event) {
        // Mirrors the press on the button so that touching the image highlights it; CANCEL also
        // clears it when the gesture is aborted.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            this.nextActivityButton.setPressed(true);
        }
        if (event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) {
            this.nextActivityButton.setPressed(false);
        }
        // Returning false leaves the event unconsumed, so the click listener on the same image
        // still fires.
        return false;
    }

    @OnClick({R.id.home_image_view, R.id.next_activity_button})
    public void showSuggestedSequence() {
        // This fallback matches the one in refreshNextActivity: the last coaching toolbox, even
        // when the completion image is shown.
        if (suggestedStep == null) {
            GATracker.sharedInstance().uiEvent("userDidSelectSuggestedActivityAllCoachingsCompleted");
            List<CoachingToolbox> allCoachingToolboxes = CoachingToolbox.allCoachingToolboxesRequest();
            Coaching coaching = allCoachingToolboxes.get(allCoachingToolboxes.size() - 1);
            NavigationUtils.showCoaching(this.getContext(), coaching);
        } else {
            Sequence sequence = suggestedStep.getSequence();
            GATracker.sharedInstance().uiEvent("userDidSelectSuggestedActivity");
            NavigationUtils.showSequence(this.getContext(), sequence, null);
        }
    }
}
