/*
 * Quiz screen for the learner answering a duel that another learner started. newInstance stores
 * the duel JSON as a string. onCreate parses it, and configureWithDuelData pulls the host's
 * quizConfiguration out of it before buildQuizManager reads the question count and duration from
 * that configuration, so the order parse, configure, build is required. The fragment listens to
 * its QuizManagerDuel and moves the opponent cursor on the progress view as the opponent's answers
 * are reported. When the quiz ends, the opponent timer is stopped and a QuizDuelResultFragment is
 * pushed through EventBus.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.quizManager.QuizManager;
import com.cylelix.lom.data.quizManager.QuizManagerDuel;
import com.cylelix.lom.data.quizManager.listeners.QuizManagerDuelListener;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.sequences.single.quiz.result.QuizDuelResultFragment;
import com.cylelix.lom.views.CircleImageView;

import org.greenrobot.eventbus.EventBus;

import org.json.JSONObject;

public class QuizDuelFragment extends QuizFragment implements QuizManagerDuelListener {

    @BindView(R.id.fragment_quiz_opponentview_title_textview)
    TextView opponentTitleTextView;
    @BindView(R.id.fragment_quiz_opponentview_name_textview)
    TextView opponentNameTextView;
    @BindView(R.id.fragment_quiz_opponentview_avatar_imageview)
    CircleImageView opponentAvatarImageView;

    private static final String DUEL_DATA_KEY = "duelData";
    private static final String HOST_KEY = "host";
    private static final String OPPONENT_KEY = "opponent";

    private JSONObject duelData;
    private JSONObject quizConfiguration;
    /**
     * Holds the entry found under data.duelData.host, not the top-level "opponent" entry.
     * quizConfiguration is read from it.
     */
    private JSONObject opponentDuelData;

    private QuizManagerDuel quizManagerDuel;

    /**
     * duelData must not be null because toString is called on it. When sequence is null, no uid
     * arguments are stored.
     */
    public static QuizDuelFragment newInstance(JSONObject duelData, SequenceQuiz sequence, String backstackCodeToGoBackTo) {
        QuizDuelFragment fragment = new QuizDuelFragment();
        Bundle bundle = new Bundle();
        bundle.putString(QuizDuelFragment.DUEL_DATA_KEY, duelData.toString());
        bundle.putString("arg_backstack_code", backstackCodeToGoBackTo);
        if (sequence != null) {
            bundle.putString("arg_sequence_uid", sequence.getUid());
            bundle.putString("arg_training_uid", sequence.getTraining().getUid());
        }
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            try {
                // A parse failure is printed and leaves duelData null before configureWithDuelData
                // runs.
                JSONObject jsonObject = new JSONObject(getArguments().getString(DUEL_DATA_KEY));
                this.duelData = jsonObject;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // This must run before buildQuizManager, which reads quizConfiguration.
        this.configureWithDuelData(this.duelData);
        if (quizManager == null) {
            quizManager = buildQuizManager();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (!quizManager.isChallengeStarted()) {
            // The panel shows the top-level "opponent" entry, while the quiz settings come from
            // the host entry under data.duelData.
            JSONObject opponentDuelData = this.duelData.optJSONObject(OPPONENT_KEY);
            this.configureOpponentViewForDuelResponse(opponentDuelData);
        }
        return view;
    }

    @Override
    protected QuizManager buildQuizManager() {
        // A missing questionsCount gives 0. A missing quizDuration gives NaN from optDouble, which
        // the int cast turns into 0. Otherwise the value is scaled by 1000 and the fraction is cut
        // off: 12.3456 becomes 12345.
        int questionsCount = this.quizConfiguration.optInt("questionsCount");
        long challengeDuration = (int) (this.quizConfiguration.optDouble("quizDuration") * 1000);
        this.quizManagerDuel = new QuizManagerDuel(this.duelData, this.sequenceQuiz(), questionsCount, challengeDuration, this);
        return this.quizManagerDuel;
    }

    /**
     * Sets up two cursors, the current learner's rocket and the opponent's rocket, each with an
     * avatar URL built as "user/<id>/avatar". Both cursors are then reset to the start.
     */
    @Override
    protected void buildProgressView() {
        String opponentRocketImagePath = "ui/quiz/quiz_opponent_rocket.png";
        JSONObject opponentDuelData = this.duelData.optJSONObject(OPPONENT_KEY);
        String opponentLearnerId = opponentDuelData.optString("guid");
        String avatarRankingImageDownloadUrl = Learner.getAvatarRankingImageDownloadUrl("user/" + opponentLearnerId + "/avatar");

        // Configure progress view
        String currentLearnerId = Learner.currentLearner().getUid();
        String currentLearnderAvatarRankingImageDownloadUrl = Learner.getAvatarRankingImageDownloadUrl("user/" + currentLearnerId + "/avatar");
        this.progressView.configureForDuel(assetsManager, this.quizManager.getQuestionsCount(), "ui/quiz/quiz_rocket.png", currentLearnderAvatarRankingImageDownloadUrl, opponentRocketImagePath, avatarRankingImageDownloadUrl);
        this.progressView.resetCursors();
    }

    private void configureWithDuelData(JSONObject duelData) {
        this.duelData = duelData;
        // Walks data, then duelData, then host. If any level is missing, optJSONObject returns
        // null and the next call throws a NullPointerException.
        this.opponentDuelData = this.duelData.optJSONObject("data").optJSONObject("duelData").optJSONObject(HOST_KEY);
        this.quizConfiguration = this.opponentDuelData.optJSONObject("quizConfiguration");
    }

    @Override
    protected void prepareCountDownLabelWithCaption(String caption, boolean last) {
        super.prepareCountDownLabelWithCaption(caption, last);
        // The last countdown caption hides the opponent panel and every earlier caption shows it.
        if (this.opponentView != null) {
            this.opponentView.setVisibility(last ? View.GONE : View.VISIBLE);
        }
    }

    // region quizmanager duel listener

    @Override
    public void quizManagerOpponentDidChooseWrongAnswer(QuizManagerDuel manager) {
        // A wrong opponent answer moves the opponent cursor back one step and a correct one moves
        // it forward one, passing true in both cases. For example, from step 3 a wrong answer
        // gives 2. Nothing happens once the progress view is gone.
        if (this.progressView != null) {
            this.progressView.setCurrentOpponentStep(this.progressView.getCurrentOpponentStep() - 1, true);
        }
    }

    @Override
    public void quizManagerOpponentDidChooseCorrectAnswer(QuizManagerDuel manager) {
        if (this.progressView != null) {
            this.progressView.setCurrentOpponentStep(this.progressView.getCurrentOpponentStep() + 1, true);
        }
    }

    // endregion

    @Override
    protected void displayResult() {

        // The opponent timer is stopped before the result screen is pushed.
        this.quizManagerDuel.stopOpponentTimer();

        QuizDuelResultFragment fragment = QuizDuelResultFragment.newInstance(sequenceQuiz(), backstackCodeToGoBackTo);
        fragment.configureWithQuizManager(quizManagerDuel);

        NavigationEvent navigationEvent = NavigationEvent.pushNavigationEvent(fragment);
        EventBus.getDefault().post(navigationEvent);
    }

    private void configureOpponentViewForDuelResponse(JSONObject opponentData) {

        // Text styles from the configuration are applied before the title and name are set.
        configuration.configureTextView(this.opponentTitleTextView, "sequence.quizGame.opponentView.title.text");
        configuration.configureTextView(this.opponentNameTextView, "sequence.quizGame.opponentView.name.text");

        this.opponentTitleTextView.setText(this.localization.localizedString("OpponentView.respondingDuel.message", trainingLanguage));

        String firstname = ValuesUtils.stringFromObject(opponentData.optString("firstname"));
        String lastname = ValuesUtils.stringFromObject(opponentData.optString("lastname"));
        this.opponentNameTextView.setText(firstname + " " + lastname);
        String guid = opponentData.optString("guid");
        String opponentAvatarImage = Learner.getAvatarRankingImageDownloadUrl("user/" + guid + "/avatar");

        // The placeholder is set before the remote avatar URL is configured.
        final AssetsManager assetsManager = AssetsManager.forTraining(this.sequence.getTraining());
        int color = this.configuration.colorForKey("sequence.quizGame.opponentView.avatarBorder");
        int border = getResources().getDimensionPixelSize(R.dimen.quiz_duel_result_avatar_border);
        this.opponentAvatarImageView.configureStyle(color, border);
        this.opponentAvatarImageView.setPlaceholder(assetsManager, "ui/quiz/default_opponent_avatar.png");
        this.opponentAvatarImageView.configureImage(assetsManager, opponentAvatarImage);

        this.opponentView.setVisibility(View.VISIBLE);
    }
}
