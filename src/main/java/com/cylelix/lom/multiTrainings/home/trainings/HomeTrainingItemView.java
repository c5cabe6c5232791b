/*
 * Renders one training cell: construction inflates the cell layout into this view, binds its
 * children and styles them once from StyleManager keys, and configureWithTraining later fills the
 * same view with a training's category, title, thumbnail, status picto and sandbox overlay.
 * Because cells are reused, each configure call overwrites every piece it sets, including which of
 * the picto image and the progress pie is visible.
 */
package com.cylelix.lom.multiTrainings.home.trainings;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.filippudak.ProgressPieView.ProgressPieView;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.Utils;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.BaseRippleView;
import com.cylelix.lom.views.PlaceholderImageView;

import java.util.List;

import jp.wasabeef.glide.transformations.CropTransformation;

public class HomeTrainingItemView extends BaseRippleView {

    @BindView(R.id.image) protected PlaceholderImageView imageView;
    @BindView(R.id.title) protected TextView titleTextView;
    @BindView(R.id.category) protected TextView categoryTextView;
    @BindView(R.id.overlay_sandbox) protected ImageView overlayView;

    @BindView(R.id.category_layout) LinearLayout categoryLayout;
    @BindView(R.id.picto) ImageView pictoImageView;
    @BindView(R.id.progress) ProgressPieView progressView;

    protected List<Training> trainings;

    public HomeTrainingItemView(Context context) {
        super(context);
        init(context);
    }

    public HomeTrainingItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public HomeTrainingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors; inflation must come before ButterKnife.bind because the
     * bound fields are looked up among the children the inflate call attaches to this view.
     */
    private void init(Context context){
        inflate(context, R.layout.view_home_training_item, this);
        ButterKnife.bind(this);

        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(titleTextView, "home.section.cell.training.title.text", "smallText");
        titleTextView.setBackgroundColor(style.colorForKey("home.section.cell.training.title.background"));
        // A spacing multiplier of 0.8 packs the title lines tighter than the font's default line
        // height.
        titleTextView.setLineSpacing(0,0.8f);

        style.configureTextView(categoryTextView, "home.section.cell.training.category.default.text", "smallText");
        categoryLayout.setBackgroundColor(style.colorForKey("home.section.cell.training.category.default.background"));

        // The same picto color drives the progress pie fill and stroke here and the picto tint in
        // configurePictoForTraining.
        int color = style.colorForKey("home.section.cell.training.category.picto");
        progressView.setProgressColor(color);
        progressView.setStrokeColor(color);

        imageView.setBackgroundColor(StyleManager.sharedInstance().colorForKey("home.section.cell.training.image.background"));
    }

    public void configureWithTraining(Training training) {
        // Without a root category, the category text is cleared.
        if (training.getRootCategory() != null) {
            categoryTextView.setText(training.getRootCategory().getTitle());
        } else {
            categoryTextView.setText("");
        }
        titleTextView.setText(training.getTitle());
        // The thumbnail is cropped from its top edge, so the upper part of the picture stays
        // visible in the cell.
        AssetsManager.forTraining(training).setCroppedImageFromFile(training.getThumbnailImageDownloadUrl(), imageView.getImageView(), CropTransformation.CropType.TOP);
        configurePictoForTraining(training);
        Utils.showSandboxOverlayIfNeeded(training, overlayView, false);
    }

    /**
     * Chooses one status indicator with this priority: inaccessible trainings show the download
     * icon; accessible ones show the update icon if an update exists, else the check icon if
     * completed, else the progress pie.
     */
    private void configurePictoForTraining(Training training){
        if(training.isAccessible()){
            if (training.isUpdateAvailable()) {
                progressView.setVisibility(GONE);
                pictoImageView.setVisibility(VISIBLE);
                pictoImageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/training/update.png"));
            } else if(training.isCompleted()){
                progressView.setVisibility(GONE);
                pictoImageView.setVisibility(VISIBLE);
                pictoImageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/training/check.png"));
            }
            else {
                progressView.setVisibility(VISIBLE);
                pictoImageView.setVisibility(GONE);
                // Progress is read as a fraction and shown as a percentage: 0.375 becomes 37.5 and
                // is truncated to 37.
                progressView.setProgress((int)(training.getProgress()*100.0));
            }
        } else {
            progressView.setVisibility(GONE);
            pictoImageView.setVisibility(VISIBLE);
            pictoImageView.setImageDrawable(AssetsManager.sharedInstance().imageForFile("ui/training/download.png"));
        }

        // Tinting runs after every branch, including when the picto is hidden, so whichever icon
        // was set takes the style's picto color.
        DrawableUtils.tintImageDrawable(pictoImageView, StyleManager.sharedInstance().colorForKey("home.section.cell.training.category.picto"));
    }
}
