/*
 * A LinearLayout wall card for a quiz duel message. Every constructor calls init, which inflates
 * the layout into the view, binds its views, caches the StyleManager and then calls the
 * configureStyle hook. bind stores the message, builds the opponent's avatar URL from the data
 * map, and fills the duel header with that avatar, a fixed quiz icon, the title and the date. It
 * also shows the duel message text, or hides the description view when there is none.
 */
package com.cylelix.lom.wall.items.common;

import android.content.Context;
import android.support.annotation.CallSuper;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.archive.ArchivableMap;
import com.cylelix.lom.data.model.impl.Communication;
import com.cylelix.lom.serverConnection.ServerURLBuilder;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.util.Map;

public class WallQuizDuelItem extends LinearLayout implements WallItemInterface {

    protected static final String IMAGE_KEY = "image";
    protected static final String NAME_KEY = "name";
    protected static final String LONG_TEXT_KEY = "longText";
    protected static final String TRAINING_KEY = "training";

    @BindView(R.id.header) protected WallItemHeaderDuelView headerView;
    @BindView(R.id.description) protected TextView descriptionTextView;

    protected Communication message;
    protected StyleManager style;

    public WallQuizDuelItem(Context context) {
        super(context);
        init(context);
    }

    public WallQuizDuelItem(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public WallQuizDuelItem(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public WallQuizDuelItem(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * The layout must be inflated before ButterKnife.bind, because binding looks up the ids inside
     * the view tree that inflate has just created.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_wall_quiz_duel_item, this);
        ButterKnife.bind(this);

        style = StyleManager.sharedInstance();
        // Runs from the constructor, so an override in a subclass runs before that subclass's own
        // field initializers. The bound views and style are already set at this point.
        configureStyle();
    }

    protected void configureStyle() {
    }

    /**
     * Overrides must call this so that message is stored and the header and description are
     * filled.
     */
    @CallSuper
    @Override
    public void bind(Communication message) {
        this.message = message;

        ArchivableMap data = (ArchivableMap) message.getData();

        // Stays null when the data has no "opponent" entry, and the header is then bound with a
        // null avatar.
        String avatarUrl = null;
        Map<String, Object> opponent = (Map<String, Object>) data.get("opponent");
        if (opponent != null) {
            String avatar = ValuesUtils.stringFromObject(opponent.get("avatar"));
            if (!avatar.startsWith("http")) {
                avatarUrl = String.format("%s://%s/%s", ServerURLBuilder.serverScheme(), ServerURLBuilder.serverUserDataBaseURL(), avatar);
            } else {
                avatarUrl = avatar;
            }
        }

        headerView.bind(avatarUrl, "ui/activities/quiz_game.png", message.getTitle(), message.getDate().getTime());

        String text = ValuesUtils.stringFromObject(data.get("duelMessage"));
        // A null or empty duel message sets the view to GONE, so it takes up no space in the card.
        if (TextUtils.isEmpty(text)) {
            descriptionTextView.setVisibility(GONE);
        } else {
            descriptionTextView.setVisibility(VISIBLE);
            descriptionTextView.setText(text);
        }
    }
}
