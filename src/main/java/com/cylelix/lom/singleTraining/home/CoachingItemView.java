/*
 * Shows one coaching as a list cell with a title, a cropped preview image and one status
 * indicator: a lock icon, a progress donut or a tinted pictogram. init inflates the layout, binds
 * the child views through ButterKnife and applies the theme colours once. configureWithCoaching
 * then fills the content and chooses which indicator is visible, and it can be called again
 * whenever the cell is reused. The cell is its own click listener, and a tap passes the coaching
 * stored by the last configureWithCoaching call to NavigationUtils.showCoaching.
 */
package com.cylelix.lom.singleTraining.home;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.UnlockCondition;
import com.cylelix.lom.data.types.CoachingType;
import com.cylelix.lom.data.types.UnlockConditionType;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.views.circleProgress.DonutProgress;

import jp.wasabeef.glide.transformations.CropTransformation;

public class CoachingItemView extends LinearLayout implements View.OnClickListener {

    @BindView(R.id.root_layout)
    protected LinearLayout cell;
    @BindView(R.id.top_part_view)
    protected LinearLayout topPartView;
    @BindView(R.id.title_text_view)
    protected TextView titleTextView;
    @BindView(R.id.preview_image_view)
    protected ImageView imageView;
    @BindView(R.id.donut_progress)
    protected DonutProgress donutProgress;
    @BindView(R.id.locker_image_view)
    protected ImageView lockerImageView;
    @BindView(R.id.picto_image_view)
    protected ImageView pictoImageView;

    /**
     * Tint colours for the lock and pictogram, read once in init; which one a pictogram gets
     * depends on the coaching's type and completion.
     */
    private int defaultColor;
    private int completedColor;
    private AssetsManager assetsManager;
    /**
     * Kept so that onClick can open the coaching this cell last displayed.
     */
    private Coaching coaching;

    public CoachingItemView(Context context) {
        super(context);
        init(context);
    }

    public CoachingItemView(Context context, AttributeSet attrs){
        super(context, attrs);
        init(context);
    }

    public CoachingItemView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context){
        // The layout must be inflated before ButterKnife.bind, because binding looks up the
        // inflated children by id, and the styling below dereferences those bound fields.
        inflate(context, R.layout.item_vertical_fragment_single_training_home, this);

        ButterKnife.bind(this);

        setOnClickListener(this);

        cell.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("cells.contentBackground"));
        ConfigurationManager.sharedInstance().configureDonutProgressTheme(donutProgress);
        ConfigurationManager.sharedInstance().configureTextView(titleTextView, "cells.text", "cellTitle");
        titleTextView.setLineSpacing(1f, 1f);
        // This doubles the size that configureDonutProgressTheme has just set, so the theme call
        // must stay before it.
        if (ConfigurationManager.isTablet()) {
            donutProgress.setTextSize(donutProgress.getTextSize() * 2f);
        }

        defaultColor = ConfigurationManager.sharedInstance().colorForKey("coaching.picto.default");
        completedColor = ConfigurationManager.sharedInstance().colorForKey("coaching.picto.completed");
    }

    public void configureWithCoaching(Coaching coaching) {
        this.coaching = coaching;
        // The assets manager is rebuilt on every call, so a reused cell loads its images from the
        // new coaching's training and not from the previous one.
        assetsManager = AssetsManager.forTraining(coaching.getTraining());

        // The plain lock image is set before branching; the locked branch below replaces it with
        // the chosen lock image.
        lockerImageView.setImageDrawable(this.assetsManager.imageForFile("ui/activities/lock.png"));

        titleTextView.setText(coaching.getTitle());
        this.assetsManager.setCroppedImageFromFile(coaching.getImage(), imageView, CropTransformation.CropType.TOP);


        // Locked coachings show only the lock icon and hide both the pictogram and the donut.
        if (!coaching.isAccessible()) {
            lockerImageView.setVisibility(VISIBLE);
            pictoImageView.setVisibility(GONE);
            donutProgress.setVisibility(GONE);
            String picto = "ui/activities/lock.png";
            // The beacon lock wins as soon as any condition is Nearable, and break stops the scan
            // there; for types [other, Nearable, other] the loop ends at the second one. An empty
            // condition list keeps the plain lock.
            for(UnlockCondition unlockCondition:coaching.getUnlockConditions()){
                if ( UnlockConditionType.unlockConditionTypeFromInteger(unlockCondition.getType()) == UnlockConditionType.Nearable ){
                    picto = "ui/activities/lock_beacon.png";
                    break;
                } else {
                    picto = "ui/activities/lock.png";
                }
            }
            lockerImageView.setImageDrawable(this.assetsManager.imageForFile(picto));
            DrawableUtils.colorImageDrawable(lockerImageView, defaultColor);
        } else {
            lockerImageView.setVisibility(GONE);
            // Only a Standard coaching whose picto is empty or missing from the assets gets the
            // donut; a Standard coaching with a valid picto falls through to the last branch.
            if ( coaching.coachingType() == CoachingType.Standard
                    && (TextUtils.isEmpty(coaching.getPicto()) || !this.assetsManager.fileExists(coaching.getPicto())) ) {
                // ok in cases of standard activity, we show a progression if the picto is invalid
                donutProgress.setProgress((int)(coaching.getProgress() * 100));
                // The progress is scaled by 100 and cast, so the fraction is truncated: 0.456
                // becomes 45.
                donutProgress.setVisibility(VISIBLE);
                pictoImageView.setVisibility(GONE);
            } else if ( coaching.coachingType() == CoachingType.Toolbox ) {
                // here we show an always completed icon
                pictoImageView.setImageDrawable(this.assetsManager.imageForFile(this.coaching.getPicto()));
                // Toolbox coachings always use the completed tint, whatever isCompleted returns.
                DrawableUtils.colorImageDrawable(pictoImageView, completedColor);
                donutProgress.setVisibility(GONE);
                pictoImageView.setVisibility(VISIBLE);
            } else {
                // Non-Toolbox coachings that have a usable picto reach this branch, and the tint
                // follows the completion state.
                pictoImageView.setImageDrawable(this.assetsManager.imageForFile(this.coaching.getPicto()));
                DrawableUtils.colorImageDrawable(pictoImageView, this.coaching.isCompleted()?completedColor:defaultColor);
                donutProgress.setVisibility(GONE);
                pictoImageView.setVisibility(VISIBLE);
            }

        }

    }

    public void onClick(View v) {
        NavigationUtils.showCoaching(getContext(), this.coaching);
    }
}
