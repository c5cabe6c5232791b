/*
 * Compound view that inflates its own layout and binds a cursor image, an avatar and their
 * container. configure then styles it from an AssetsManager, depending on whether it stands for an
 * opponent and whether the game is a duel.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;

public class QuizTimelineCursorView extends RelativeLayout {

    @BindView(R.id.root)
    LinearLayout rootLayout;
    @BindView(R.id.cursor)
    ImageView cursorImageView;
    @BindView(R.id.avatar)
    ImageView avatarImageView;

    public QuizTimelineCursorView(Context context) {
        super(context);
        init(context);
    }

    public QuizTimelineCursorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuizTimelineCursorView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Every constructor goes through here, so the fields are bound however the view is created.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_quiz_timeline_cursor, this);
        ButterKnife.bind(this);
    }

    public void configure(AssetsManager assetsManager, boolean isOpponent, boolean isDuel, String avatarImageUid, String cursorImageUid) {
        // Opponents get a different rocket image and default avatar than the player.
        cursorImageView.setImageDrawable(assetsManager.imageForFile(isOpponent ? "ui/quiz/quiz_opponent_rocket.png" : "ui/quiz/quiz_rocket.png"));

        assetsManager.setRoundImageFromFile(isOpponent ? "ui/quiz/default_opponent_avatar.png" : "ui/quiz/default_avatar.png", avatarImageView, true);

        // The default avatar is set first so that an image shows when no UID is given; a non-empty
        // UID then replaces it.
        if(!TextUtils.isEmpty(avatarImageUid)){
            assetsManager.setRoundImageFromFile(avatarImageUid, avatarImageView, true);
        }

        // In a duel, the opponent's content is aligned to the bottom and the player's to the top.
        // Outside a duel, the content is centered vertically and the avatar is hidden.
        if(isDuel){
            rootLayout.setGravity(isOpponent ? Gravity.BOTTOM : Gravity.TOP);
        } else {
            rootLayout.setGravity(Gravity.CENTER_VERTICAL);
            avatarImageView.setVisibility(GONE);
        }
    }
}
