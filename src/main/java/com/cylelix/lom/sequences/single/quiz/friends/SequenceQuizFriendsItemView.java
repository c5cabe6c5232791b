/*
 * One friend row that reuses the invitation row layout from its parent, with the time text hidden.
 * configureWithMap reads first name, last name and avatar from the row map and fills the name and
 * avatar views. It falls back to a bundled default avatar image when no download URL results.
 */
package com.cylelix.lom.sequences.single.quiz.friends;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.sequences.single.quiz.SequenceQuizInvitationItemView;

import java.util.Map;

public class SequenceQuizFriendsItemView extends SequenceQuizInvitationItemView
{
    private static final String FIRSTNAME_KEY = "firstname";
    private static final String LASTNAME_KEY = "lastname";
    private static final String AVATAR_KEY = "avatar";

    public SequenceQuizFriendsItemView(Context context)
    {
        super(context);
        init(context);
    }

    public SequenceQuizFriendsItemView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public SequenceQuizFriendsItemView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    @Override
    protected void init(Context context)
    {
        super.init(context);
        // Rows in this list show no time, so the parent's time label is hidden once at
        // construction.
        this.timeTextView.setVisibility(View.GONE);
    }

    public void configureWithMap(Map<String, Object> data)
    {
        String firstname = ValuesUtils.stringFromObject(data.get(FIRSTNAME_KEY));
        String lastname = ValuesUtils.stringFromObject(data.get(LASTNAME_KEY));
        String avatarURL = ValuesUtils.stringFromObject(data.get(AVATAR_KEY));

        // Shown as first name, a space, then last name, the reverse of the key order the fragment
        // sorts by.
        nameTextView.setText(firstname + " " + lastname);
        avatarImageView.configureStyle(defaultBorderColor, borderSize);

        // The raw avatar field is turned into a download URL, and a null result selects the
        // bundled default image.
        String avatar = Learner.getAvatarRankingImageDownloadUrl(avatarURL);
        if (avatar == null)
            avatarImageView.configureImage(AssetsManager.sharedInstance(), "ui/quiz/default_opponent_avatar.png");
        else
            avatarImageView.configureImage(AssetsManager.sharedInstance(), avatar);

    }
}
