/*
 * Renders one corrected quiz question: the question as text or image, the right answer, the user's
 * answer coloured by whether it matches, an optional comment and an optional link button. Only
 * string uids travel in the arguments and the saved state; onCreate and onCreateView look the
 * sequence, question and answers back up from them, and onSaveInstanceState writes the same four
 * keys. configureStyle assigns the configuration that onViewCreated reads for colours and font
 * size, so it must have run before the page content is filled in.
 */
package com.cylelix.lom.sequences.single.quiz.correction;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.cylelix.lom.AbstractFragment;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.SequenceQuiz;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.sequences.single.quiz.game.QuizAnswerItemView;
import com.cylelix.lom.utils.IntentChecker;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.HashMap;

public class QuizCorrectionQuestionFragment extends AbstractFragment {

    /**
     * These four keys are shared by the arguments bundle and the saved state, so either one can be
     * turned back into objects by the same lookups.
     */
    private static final String ARG_QUESTION_ID = "arg_question_id";
    private static final String ARG_USER_ANSWER_ID = "arg_user_answer_id";
    private static final String ARG_SEQUENCE_ID = "arg_sequence_id";
    private static final String ARG_TRAINING_ID = "arg_training_id";

    @BindView(R.id.title_text_view) TextView titleTextView;
    @BindView(R.id.question_image_view) ImageView questionImageView;
    @BindView(R.id.question_text_view) TextView questionTextView;
    @BindView(R.id.right_answer_text_view) QuizAnswerItemView rightAnswerTextView;
    @BindView(R.id.comment_text_view) TextView commentTextView;
    @BindView(R.id.user_answer_text_view) TextView userAnswerTextView;
    @BindView(R.id.link_button) Button commentLinkButton;

    @BindView(R.id.header_layout) LinearLayout headerLayout;
    @BindView(R.id.content_layout) LinearLayout contentLayout;
    @BindView(R.id.root_layout)
    LinearLayout rootLayout;

    private SequenceQuizQuestion question;
    private SequenceQuizAnswer userAnswer;
    /**
     * Never stored in a bundle; it is always taken from the resolved question's right answer.
     */
    private SequenceQuizAnswer correctAnswer;

    private Sequence sequence;
    private String trainingLanguage;
    /**
     * Assigned only in configureStyle and read again in onViewCreated.
     */
    private ConfigurationManager configuration;

    public static QuizCorrectionQuestionFragment newInstance(SequenceQuiz sequence, SequenceQuizQuestion sequenceQuizQuestion, SequenceQuizAnswer sequenceQuizAnswer) {
        QuizCorrectionQuestionFragment fragment = new QuizCorrectionQuestionFragment();
        Bundle args = new Bundle();
        // All three arguments must be non-null here, unlike in QuizCorrectionFragment.newInstance,
        // since each uid is read without a check.
        args.putString(ARG_QUESTION_ID, sequenceQuizQuestion.getUid());
        args.putString(ARG_USER_ANSWER_ID, sequenceQuizAnswer.getUid());
        args.putString(ARG_SEQUENCE_ID, sequence.getUid());
        args.putString(ARG_TRAINING_ID, sequence.getTraining().getUid());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {

            // The sequence is resolved first because the question lookup searches it, and the
            // answer lookup needs both the sequence and the question.
            this.sequence = Sequence.sequenceForTraining(args.getString(ARG_SEQUENCE_ID), args.getString(ARG_TRAINING_ID));
            trainingLanguage = sequence.getTrainingLanguage();
            this.question = SequenceQuizQuestion.questionFromSequence(sequence, args.getString(ARG_QUESTION_ID));
            this.userAnswer = SequenceQuizAnswer.answerFromSequence(this.sequence, this.question, args.getString(ARG_USER_ANSWER_ID));
            this.correctAnswer = this.question.getRightAnswer();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        // When restoring, the objects are looked up again from the uids that onSaveInstanceState
        // wrote.
        if (savedInstanceState != null) {
            this.sequence = Sequence.sequenceForTraining(savedInstanceState.getString(ARG_SEQUENCE_ID), savedInstanceState.getString(ARG_TRAINING_ID));
            this.question = SequenceQuizQuestion.questionFromSequence(this.sequence, savedInstanceState.getString(ARG_QUESTION_ID));
            this.userAnswer = SequenceQuizAnswer.answerFromSequence(this.sequence, this.question, savedInstanceState.getString(ARG_USER_ANSWER_ID));
            this.correctAnswer = this.question.getRightAnswer();
        }
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // configure the question part
        if (TextUtils.isEmpty(this.question.getImage())) {
            String questionCaption = this.question.getQuestion();
            questionTextView.setText(questionCaption);
            questionImageView.setVisibility(View.INVISIBLE);
            questionTextView.setVisibility(View.VISIBLE);
        } else {
            // The image is resolved through the assets of the question's own sequence training,
            // using the image field as the file path.
            questionImageView.setImageDrawable(AssetsManager.forTraining(this.question.getSequence().getTraining()).imageForFile(this.question.getImage()));
            questionImageView.setVisibility(View.VISIBLE);
            questionTextView.setVisibility(View.INVISIBLE);
        }
        this.rightAnswerTextView.configureWithAnswer(AssetsManager.forTraining(sequence.getTraining()), this.question, this.correctAnswer, this.correctAnswer);

        // we choose a color depending on the correctness of the answer
        if (this.userAnswer.getUid().equals(this.correctAnswer.getUid())) {
            this.userAnswerTextView.setTextColor(this.configuration.colorForKey("sequence.quizGame.correction.userAnswerRight.text"));
        } else {
            this.userAnswerTextView.setTextColor(this.configuration.colorForKey("sequence.quizGame.correction.userAnswerWrong.text"));
        }

        String commentString = this.question.getComment();
        // An empty or null comment leaves the comment view's text as it was inflated.
        if (!TextUtils.isEmpty(commentString)) {
            SpannableString spannable = new SpannableString(commentString);
            commentTextView.setText(spannable, TextView.BufferType.SPANNABLE);
        }

        // For example, an answer captioned Paris replaces the USER_ANSWER placeholder in the
        // localized caption, which is resolved in the training's language.
        HashMap<String, String> placeholders = new HashMap<>();
        placeholders.put("USER_ANSWER", this.userAnswer.getCaption());
        final String userAnswerString = LocalizationManager.sharedInstance().localizedStringWithPlaceholders("SequenceQuizCorrectionViewControllerCell.userAnswer.caption", placeholders, this.trainingLanguage);
        userAnswerTextView.setText(userAnswerString);

        // Font size comes from the configuration's body size, overriding any size set in the
        // layout.
        userAnswerTextView.setTextSize(configuration.applicationUIFontSizeForKey("body"));

        // GONE here, unlike the question views, so a question without a link leaves no blank space
        // for the button.
        if (TextUtils.isEmpty(this.question.getCommentLink())) {
            commentLinkButton.setVisibility(View.GONE);
        } else {
            commentLinkButton.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mirrors the argument keys so onCreateView can rebuild the same page after the fragment
        // is recreated.
        outState.putString(ARG_QUESTION_ID, this.question.getUid());
        outState.putString(ARG_USER_ANSWER_ID, this.userAnswer.getUid());
        outState.putString(ARG_SEQUENCE_ID, this.sequence.getUid());
        outState.putString(ARG_TRAINING_ID, this.sequence.getTraining().getUid());
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.cell_fragment_correction;
    }

    @Override
    protected void configureStyle() {
        this.configuration = ConfigurationManager.sharedInstance();
        AssetsManager assetsManager = AssetsManager.forID(this.sequence.getTraining().getUid());
        questionTextView.setTextColor(configuration.colorForKey("sequence.quizGame.question.text"));
        commentTextView.setTextColor(configuration.colorForKey("sequence.quizGame.correction.comment.text"));
        configuration.configureTextView(commentTextView, "sequence.quizGame.correction.comment.text", "body");

        // header
        configuration.configureTextView(titleTextView, "sequence.intro.title.text", "bigTitle");
        // The title is localized in the training language captured in onCreate.
        titleTextView.setText(LocalizationManager.sharedInstance().localizedString("SequenceQuizCorrectionViewController.title", this.trainingLanguage));

        // comment link
        configuration.configureButton(commentLinkButton, LocalizationManager.sharedInstance().localizedString("SequenceQuizCorrectionViewControllerCell.moreInfo.button", this.trainingLanguage), "sequence.quizGame.intro.button");

        rootLayout.setBackgroundColor(configuration.colorForKey("training.ranking.list.background"));
        // Header and content share one background colour, set apart from the root layout's colour.
        int backgroundColor = configuration.colorForKey("sequence.intro.background");
        headerLayout.setBackgroundColor(backgroundColor);
        contentLayout.setBackgroundColor(backgroundColor);

        Drawable d = assetsManager.imageForFile("ui/picto/link.png");
        // Places the link pictogram at the start of the button at its intrinsic size.
        commentLinkButton.setCompoundDrawablesWithIntrinsicBounds(d, null, null, null);
    }

    @OnClick (R.id.link_button)
    public void onCommentLinkClick() {
        // The link is checked again at click time, and the view intent is handed to IntentChecker
        // rather than started directly.
        if (!TextUtils.isEmpty(question.getCommentLink())) {
            IntentChecker.startIntentIfAvailable(this, new Intent(Intent.ACTION_VIEW, Uri.parse(question.getCommentLink())));
        }
    }
}
