/*
 * Reuses TodayHeaderView's fields and style but replaces its init with this layout: a bullet dot,
 * a background placeholder and a tinted objectives picto. configureWithCoaching keeps the coaching
 * for onObjectivesClick and sets the title, placeholder and colours on each bind, so a recycled
 * header shows the new coaching.
 */
package com.cylelix.lom.trainingDetail.content;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.dialogs.objectives.ObjectivesDialogFragment;
import com.cylelix.lom.multiTrainings.today.TodayHeaderView;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * Header of a coaching in a training's content, drawn like the timeline's date rows; tapping it
 * shows the coaching's objectives.
 */
public class TrainingDetailContentHeaderView extends TodayHeaderView {

    protected ImageView objectivesImageView;

    private Coaching coaching;

    public TrainingDetailContentHeaderView(Context context) {
        super(context);
    }

    public TrainingDetailContentHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrainingDetailContentHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Overrides the parent's init: inflates this header's layout into itself, binds its views,
     * then styles them; style goes into the inherited field that configureWithCoaching uses.
     */
    @Override
    protected void init(Context context) {
        inflate(context, R.layout.view_training_detail_content_header, this);

        ButterKnife.bind(this);

        style = StyleManager.sharedInstance();

        // The bullet is an oval sized both ways by the timeline bullet dimension, so it is a
        // circle.
        GradientDrawable bullet = new GradientDrawable();
        bullet.setShape(GradientDrawable.OVAL);
        int dimension = getResources().getDimensionPixelSize(R.dimen.multi_training_path_timeline_bullet_size);
        bullet.setSize(dimension, dimension);
        bullet.setColor(style.colorForKey("training.content.pictos.timeline"));
        bulletView.setBackground(bullet);
        placeholderView.setBackgroundColor(style.colorForKey("training.content.background"));

        // The picto is loaded from the assets, then tinted in the coaching-title text colour.
        AssetsManager.sharedInstance().setImageFromFile("ui/popup/coaching_introduction.png", objectivesImageView);
        DrawableUtils.tintImageDrawable(objectivesImageView, style.colorForKey("training.content.coaching.title.text.color"));
    }

    public void configureWithCoaching(Coaching coaching, boolean first) {
        this.coaching = coaching;
        titleTextView.setText(StringUtils.toUpperCase(coaching.getTitle()));
        // Only the first header in the list shows the placeholder above it; ContentAdapter passes
        // position 0 as first.
        placeholderView.setVisibility(first ? View.VISIBLE : View.GONE);
        style.configureTextView(titleTextView, "training.content.coaching.title.text", "trainingPathTitle");
        titleTextView.setBackgroundColor(style.colorForKey("training.content.coaching.title.background"));
    }

    public void onObjectivesClick() {
        // Before any configureWithCoaching call, a tap does nothing.
        if (coaching != null) {
            NavigationUtils.showDialogFragment(ObjectivesDialogFragment.newInstance(coaching));
        }
    }
}
