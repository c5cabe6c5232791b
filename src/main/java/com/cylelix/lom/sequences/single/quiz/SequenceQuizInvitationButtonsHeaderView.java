/*
 * Shows a white quiz header with a title and two duel buttons, one for a random opponent and one
 * for choosing an opponent. Construction inflates the layout, binds the views and applies
 * configured styles. configureWithSequence then fills in the texts and icons from a SequenceQuiz
 * and hides the buttons for duel modes the configuration does not list. Clicks are not handled
 * here; each button posts its own event on the default EventBus for subscribers elsewhere.
 */
package com.cylelix.lom.sequences.single.quiz;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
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

import java.util.List;

public class SequenceQuizInvitationButtonsHeaderView extends LinearLayout {

    /**
     * Mode names looked up in the configured duel-mode list; each one controls one button's
     * visibility.
     */
    private static final String DUEL_MODE_RANDOM = "random";
    private static final String DUEL_MODE_OPPONENT = "opponent";

    @BindView(R.id.title)
    TextView titleTextView;
    @BindView(R.id.random_button)
    Button randomButton;
    @BindView(R.id.opponent_list_button)
    Button opponentListButton;

    public SequenceQuizInvitationButtonsHeaderView(Context context) {
        super(context);
        init(context);
    }

    public SequenceQuizInvitationButtonsHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SequenceQuizInvitationButtonsHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Shared by all three constructors, so the bound fields are set before any public method runs.
     * Binding must follow inflation, because the bound ids live in the inflated layout.
     */
    private void init(Context context) {
        inflate(context, R.layout.view_quiz_buttons_header, this);
        ButterKnife.bind(this);

        ConfigurationManager configurationManager = ConfigurationManager.sharedInstance();
        configurationManager.configureTextView(titleTextView, "sequence.intro.title.text", "bigTitle");
        configurationManager.configureButton(randomButton, "sequence.quizGame.intro.button");
        configurationManager.configureButton(opponentListButton, "sequence.quizGame.intro.button");

        setBackgroundColor(Color.WHITE);
    }

    /**
     * Must be called after construction, since it writes to the bound views. Both buttons get
     * their labels in the quiz's training language and their icons from that training's assets.
     */
    public void configureWithSequence(SequenceQuiz sequenceQuiz) {
        randomButton.setText(LocalizationManager.sharedInstance().localizedString("SequenceQuizViewController.randomDuel.button", sequenceQuiz.getTrainingLanguage()));
        opponentListButton.setText(LocalizationManager.sharedInstance().localizedString("SequenceQuizViewController.chooseOpponent.button", sequenceQuiz.getTrainingLanguage()));
        titleTextView.setText(sequenceQuiz.getTitle());
        randomButton.setCompoundDrawablesWithIntrinsicBounds(
                AssetsManager.forTraining(sequenceQuiz.getTraining()).imageForFile("ui/quiz/picto_duel_random_player.png"), null, null, null);
        opponentListButton.setCompoundDrawablesWithIntrinsicBounds(
                AssetsManager.forTraining(sequenceQuiz.getTraining()).imageForFile("ui/quiz/picto_menu_duel_quiz.png"), null, null, null);
        // Runs last, so visibility reflects the configuration each time the header is
        // reconfigured.
        configureDuelModes();
    }

    private void configureDuelModes() {
        List<String> duelModes = ConfigurationManager.sharedInstance().quizGameDuelModes();
        // An empty list leaves both buttons as they are. A list like ["random"] shows the random
        // button and sets the opponent button to GONE.
        if (!duelModes.isEmpty()) {
            randomButton.setVisibility(duelModes.contains(DUEL_MODE_RANDOM) ? VISIBLE : GONE);
            opponentListButton.setVisibility(duelModes.contains(DUEL_MODE_OPPONENT) ? VISIBLE : GONE);
        }
    }

    /**
     * Posts a fresh event per click, so subscribers need not tell one header's clicks from
     * another's.
     */
    @OnClick(R.id.random_button)
    public void onRandomDuelClick(){
        EventBus.getDefault().post(new QuizRandomClickEvent());
    }

    @OnClick(R.id.opponent_list_button)
    public void onOpponentsListClick(){
        EventBus.getDefault().post(new QuizOpponentClickEvent());
    }

    /**
     * Marker events with no fields; subscribers match on the type alone.
     */
    public class QuizRandomClickEvent {}

    public class QuizOpponentClickEvent {}
}
