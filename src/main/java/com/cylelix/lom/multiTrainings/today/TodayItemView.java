/*
 * Renders one sequence row of the agenda. init inflates the layout, binds its views, styles the
 * texts and caches the default and completed icon background colors. configureWithSequence resets
 * the live badge and the icon color, then fills in the training or coaching name and the title. It
 * picks a lock, beacon-lock or sequence icon, marks completed sequences and adds the live badge,
 * and it finally paints the round icon background from the chosen color. Subclasses can supply
 * another layout through getLayout.
 */
package com.cylelix.lom.multiTrainings.today;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceToolbox;
import com.cylelix.lom.data.model.impl.UnlockCondition;
import com.cylelix.lom.data.types.UnlockConditionType;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.views.BaseRippleView;

public class TodayItemView extends BaseRippleView{

    protected int backgroundColorDefault;
    protected int backgroundColorSelected;
    /**
     * Color chosen during configureWithSequence and applied by setBackgroundRoundShape; it is
     * reset to the default on each call.
     */
    protected int backgroundColor;

    @BindView(R.id.live_image_view)
    protected ImageView liveImageView;
    @BindView(R.id.icon_image_view)
    protected ImageView iconImageView;
    @BindView(R.id.cell_background)
    protected LinearLayout cellBackground;
    @BindView(R.id.title) protected TextView title;
    /**
     * Optional: layouts without a training_name view leave this null, and configureWithSequence
     * then skips it.
     */
    @Nullable @BindView(R.id.training_name) TextView trainingNameTextView;

    public TodayItemView(Context context) {
        super(context);
        init(context);
    }

    public TodayItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TodayItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected int getLayout() {
        return R.layout.view_today_item;
    }

    protected void init(Context context) {
        inflate(context, getLayout(), this);

        ButterKnife.bind(this);

        StyleManager style = StyleManager.sharedInstance();
        style.configureTextView(title, "trainingPath.step.text", "cellTitle");
        style.configureTextView(trainingNameTextView, "trainingPath.step.subtitle.text", "miniText");
        cellBackground.setBackgroundColor(style.colorForKey("trainingPath.contentBackground"));
        backgroundColorDefault = StyleManager.sharedInstance().colorForKey("training.content.pictos.default");
        // Cached once here, so each bind only has to pick between them.
        backgroundColorSelected = StyleManager.sharedInstance().colorForKey("training.content.pictos.completed");
    }

    public void configureWithSequence(Sequence sequence) {
        // Rows are recycled, so the badge and color are reset before each bind. With a null
        // sequence, nothing else on the row changes.
        liveImageView.setVisibility(INVISIBLE);
        backgroundColor = backgroundColorDefault;
        if (sequence != null) {
            AssetsManager assetsManager = AssetsManager.forTraining(sequence.getTraining());

            if (trainingNameTextView != null) {
                // Multi-training rows show the training title; single-training rows show the
                // coaching title instead.
                if (ConfigurationManager.sharedInstance().multiTrainingEnabled()) {
                    trainingNameTextView.setText(StringUtils.toUpperCase(sequence.getTraining().getTitle()));
                } else {
                    trainingNameTextView.setText(StringUtils.toUpperCase(sequence.getCoaching().getTitle()));
                }
            }

            title.setText(StringUtils.toUpperCase(sequence.getTitle()));

            // A live sequence is never shown locked, even when it is not accessible.
            if (!sequence.isAccessible() && !sequence.isLiveEnabled()) {

                // Beacon lock when any applicable unlock condition is Nearable
                String picto = "ui/activities/lock.png";
                // The coaching's unlock conditions are checked when it has any; otherwise the
                // sequence's own conditions decide between the plain lock and the beacon lock.
                if (sequence.getCoaching() != null && !sequence.getCoaching().getUnlockConditions().isEmpty()) {
                    for (UnlockCondition unlockCondition : sequence.getCoaching().getUnlockConditions()) {
                        if (UnlockConditionType.unlockConditionTypeFromInteger(unlockCondition.getType()) == UnlockConditionType.Nearable){
                            picto = "ui/activities/lock_beacon.png";
                            break;
                        }
                    }
                } else {
                    for (UnlockCondition unlockCondition : sequence.getUnlockConditions()) {
                        if (UnlockConditionType.unlockConditionTypeFromInteger(unlockCondition.getType()) == UnlockConditionType.Nearable) {
                            picto = "ui/activities/lock_beacon.png";
                            break;
                        }
                    }
                }
                iconImageView.setImageDrawable(assetsManager.imageForFile(picto));

            } else {
                // Falls back to the generic coaching icon when the sequence has no picto of its
                // own.
                String picto = TextUtils.isEmpty(sequence.getPicto()) ? "ui/activities/coaching.png" : sequence.getPicto();
                iconImageView.setImageDrawable(assetsManager.imageForFile(picto));
                // && binds tighter than ||, so this reads as (toolbox with sessions) or completed.
                // A toolbox with 2 sessions, or any completed sequence, gets the completed color;
                // a non-toolbox with 2 sessions that is not completed keeps the default.
                if (sequence instanceof SequenceToolbox && sequence.getSessionsCount() > 0 || sequence.isCompleted()) {
                    backgroundColor = backgroundColorSelected;
                }
            }

            // The live badge is a round drawable in the live color with the live icon on top.
            if (sequence.isLiveEnabled()) {
                Drawable backgroundLiveDrawable = DrawableUtils.getRoundDrawable(StyleManager.sharedInstance().colorForKey("training.content.pictos.live"));
                liveImageView.setBackground(backgroundLiveDrawable);
                liveImageView.setImageDrawable(assetsManager.imageForFile("ui/activities/live.png"));
                liveImageView.setVisibility(VISIBLE);
            }

            // Must run after the branches above have settled backgroundColor.
            setBackgroundRoundShape();
        }

    }

    private void setBackgroundRoundShape() {
        Drawable backgroundDrawable = DrawableUtils.getRoundDrawable(backgroundColor);
        iconImageView.setBackground(backgroundDrawable);
    }
}
