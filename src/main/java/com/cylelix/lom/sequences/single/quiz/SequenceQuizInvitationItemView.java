/*
 * Renders one pending quiz invitation row with the opponent's name, the remaining time and an
 * avatar. init inflates the layout, binds the views and applies the configured ranking-list colors
 * and text styles. configureWithMap then fills the row from an invitation map: the nested
 * "opponent" map for the name and the avatar, and "remaining" in seconds for the time label.
 */
package com.cylelix.lom.sequences.single.quiz;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.views.CircleImageView;

import java.util.Map;

public class SequenceQuizInvitationItemView extends LinearLayout {

    /**
     * Keys read from the invitation map and its nested opponent map.
     */
    protected static final String FIRSTNAME_KEY = "firstname";
    protected static final String LASTNAME_KEY = "lastname";
    protected static final String POSITION_KEY = "position";
    protected static final String REMAINING_KEY = "remaining";
    protected static final String OPPONENT_KEY = "opponent";

    @BindView(R.id.name)
    protected TextView nameTextView;
    @BindView(R.id.points)
    protected TextView timeTextView;
    @BindView(R.id.avatar)
    protected CircleImageView avatarImageView;

    @BindView(R.id.root)
    protected LinearLayout rootLayout;

    protected int position;
    protected int defaultBorderColor;
    /**
     * Read from the configuration at init; configureWithMap applies only the transparent default
     * border.
     */
    protected int selectedColor;
    /**
     * Avatar border width in pixels, resolved from a dimension resource.
     */
    protected int borderSize;

    public SequenceQuizInvitationItemView(Context context) {
        super(context);
        init(context);
    }

    public SequenceQuizInvitationItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SequenceQuizInvitationItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from the constructors, so an override of getLayoutResource runs before any subclass
     * field initializers and must not depend on them.
     */
    protected void init(Context context) {
        inflate(context, getLayoutResource(), this);
        ButterKnife.bind(this);

        ConfigurationManager configurationManager = ConfigurationManager.sharedInstance();
        borderSize = getResources().getDimensionPixelSize(R.dimen.training_ranking_avatar_border);
        defaultBorderColor = Color.TRANSPARENT;
        selectedColor = configurationManager.colorForKey("training.ranking.user");
        int backgroundColor = configurationManager.colorForKey("training.ranking.list.cell.background");

        rootLayout.setBackgroundColor(backgroundColor);
        configurationManager.configureTextView(nameTextView, "training.ranking.list.text", "smallText");
        configurationManager.configureTextView(timeTextView, "training.ranking.list.text", "smallText");
        nameTextView.setLineSpacing(0.0f, 1.0f);

        // The time-left icon sits to the right of the text, in the end slot of the compound
        // drawables.
        timeTextView.setCompoundDrawablesWithIntrinsicBounds(null, null,
                DrawableUtils.cachedDrawableForFile(AssetsManager.sharedInstance(), "ui/quiz/picto_duel_time_left.png")
                , null);
    }

    /**
     * Hook for subclasses to inflate a different layout. Any replacement must still contain the
     * root, name, points and avatar ids that binding requires.
     */
    @SuppressWarnings("SameParameterValue")
    protected int getLayoutResource() {
        return R.layout.view_quiz_invitation;
    }

    /**
     * Reads the opponent from the map's "opponent" entry, so that entry must hold a map. The
     * language for the time units comes from the training, not from the map.
     */
    public void configureWithMap(Map<String, Object> map, Training training) {

        LocalizationManager localizationManager = LocalizationManager.sharedInstance();
        String language = training.getCurrentLanguageCode();

        Map<String, Object> opponent = ValuesUtils.mapFromObject(map.get(OPPONENT_KEY));

        String nameDisplay = ValuesUtils.stringFromObject(opponent.get("login"));
        nameTextView.setText(nameDisplay);

        String firstNameText = ValuesUtils.stringFromObject(opponent.get(FIRSTNAME_KEY));
        String lastNameText = ValuesUtils.stringFromObject(opponent.get(LASTNAME_KEY));
        // Replaces the text set just above, so the row ends up showing first name, a space, then
        // last name.
        nameTextView.setText(firstNameText + " " + lastNameText);

        // Whole-number division takes the largest unit that is at least 1. For 90000 seconds: 1500
        // minutes, 25 hours, 1 day, giving "1" plus the short day label. For 3599 seconds: 59
        // minutes and 0 hours, giving "59" plus the short minute label. Zero or negative values
        // leave the label empty.
        int remainingTimeSeconds = ValuesUtils.integerFromObject(map.get(REMAINING_KEY));
        int remainingTimeMinutes = remainingTimeSeconds / 60;
        int remainingTimeHours = remainingTimeMinutes / 60;
        int remainingTimeDays = remainingTimeHours / 24;
        String timeText = "";
        if (remainingTimeDays >= 1) {
            timeText += remainingTimeDays + localizationManager.localizedString("globals.day.short", language);
        } else if (remainingTimeHours >= 1) {
            timeText += remainingTimeHours + localizationManager.localizedString("globals.hour.short", language);
        } else if (remainingTimeMinutes >= 1) {
            timeText += remainingTimeMinutes + localizationManager.localizedString("globals.minute.short", language);
        } else if (remainingTimeSeconds >= 1) {
            timeText += remainingTimeSeconds + localizationManager.localizedString("globals.second.short", language);
        }
        timeTextView.setText(timeText);
        avatarImageView.configureStyle(defaultBorderColor, borderSize);
        // The placeholder is set before the image is requested, so it shows until the avatar
        // loads.
        avatarImageView.setPlaceholder(AssetsManager.sharedInstance(), "ui/quiz/default_opponent_avatar.png");
        String avatarUrl = Learner.getAvatarRankingImageDownloadUrl("user/" + opponent.get("guid") + "/avatar");
        // Falls back to the bundled default avatar path when no download URL is returned.
        avatarImageView.configureImage(AssetsManager.sharedInstance(), TextUtils.isEmpty(avatarUrl) ? "ui/quiz/default_opponent_avatar.png": avatarUrl);

    }

}
