/*
 * Header row of the friends list: a title and an add-opponent button on a white background.
 * Styling is applied once at construction from configuration keys. The texts and the button's
 * visibility depend on the quiz and are set each time the adapter binds the header through
 * configureWithSequence. A tap on the add button is posted as an event on the default EventBus
 * instead of calling the fragment directly; the fragment subscribes and opens the add-friend
 * dialog.
 */
package com.cylelix.lom.sequences.single.quiz.friends;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.greenrobot.eventbus.EventBus;

public class SequenceQuizFriendsHeaderView extends LinearLayout
{
    @BindView(R.id.root) LinearLayout rootLayout;
    @BindView(R.id.add_button) Button addButton;
    @BindView(R.id.title) TextView titleTextView;

    public SequenceQuizFriendsHeaderView(Context context)
    {
        super(context);
        // Every constructor runs the same inflation and styling.
        init(context);
    }

    public SequenceQuizFriendsHeaderView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public SequenceQuizFriendsHeaderView(Context context, AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        init(context);
    }

    private void init(Context context)
    {
        // Inflates the layout into this view itself, and binding must follow so the fields exist
        // for styling.
        inflate(context, R.layout.view_quiz_friends_header, this);
        ButterKnife.bind(this);

        ConfigurationManager configurationManager = ConfigurationManager.sharedInstance();

        configurationManager.configureTextView(titleTextView, "sequence.intro.title.text", "bigTitle");
        configurationManager.configureButton(addButton, "sequence.quizGame.intro.button");

        rootLayout.setBackgroundColor(Color.WHITE);
    }

    public void configureWithSequence(SequenceQuiz sequence)
    {
        String trainingLanguage = sequence.getTrainingLanguage();
        // The button text is set even when the button is then hidden, so a later bind that shows
        // it finds the text in place.
        addButton.setText(LocalizationManager.sharedInstance().localizedString("OpponentsListViewController.addOpponent.button", trainingLanguage));

        if (sequence.isLiveEnabled())
        {
            titleTextView.setText(LocalizationManager.sharedInstance().localizedString("OpponentsListViewController.live.title", trainingLanguage));
            // In a live session the add button is hidden, just as the fragment disallows swipe
            // removal then.
            addButton.setVisibility(View.GONE);
        }
        else
        {
            titleTextView.setText(LocalizationManager.sharedInstance().localizedString("OpponentsListViewController.title", trainingLanguage));
            // The add icon sits on the button's left and comes from the training's own assets.
            addButton.setCompoundDrawablesWithIntrinsicBounds(AssetsManager.forTraining(sequence.getTraining()).imageForFile("ui/quiz/add_friend_button.png"), null, null, null);
            addButton.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.add_button)
    public void onAddClick()
    {
        EventBus.getDefault().post(new QuizAddFriendClickEvent());
    }

    /**
     * Carries no data; the subscriber only needs to know that the button was tapped.
     */
    public class QuizAddFriendClickEvent {}
}
