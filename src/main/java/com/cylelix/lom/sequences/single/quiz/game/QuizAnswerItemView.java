/*
 * A list cell that shows one quiz answer and styles it by whether the learner picked it and
 * whether it is correct. Every constructor calls init, which inflates the layout, binds the three
 * child views and caches the shared ConfigurationManager. configureWithAnswer then picks one of
 * four styles and sets the caption and font size. It stores the assets manager first, because the
 * right and wrong styles load their pictograms through it.
 */
package com.cylelix.lom.sequences.single.quiz.game;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.SequenceQuizAnswer;
import com.cylelix.lom.data.model.impl.SequenceQuizQuestion;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class QuizAnswerItemView extends LinearLayout {

    @BindView(R.id.cell_fragment_quiz_answer_textview)
    TextView textview;
    @BindView(R.id.cell_fragment_quiz_content_view)
    RelativeLayout content;
    @BindView(R.id.cell_fragment_quiz_answer_result_image)
    ImageView imageView;

    protected AssetsManager assetsManager;
    protected ConfigurationManager configuration;

    public QuizAnswerItemView(Context context) {
        super(context);
        init(context);
    }

    public QuizAnswerItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public QuizAnswerItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    protected void init(Context context) {
        // The layout must be inflated before ButterKnife.bind, because binding looks up the child
        // ids inside this view and fails if they are not there yet.
        inflate(context, getLayoutResource(), this);
        ButterKnife.bind(this);
        this.configuration = ConfigurationManager.sharedInstance();
        // This starting background uses the "right" colour key; configureWithAnswer replaces it
        // with the colour of the chosen style.
        this.content.setBackgroundColor(ConfigurationManager.sharedInstance().colorForKey("sequence.quizGame.cells.right.background"));
    }

    /**
     * Chooses the style from three inputs. If userAnswer is null, the cell is shown as normal with
     * no icon. If this answer is the learner's, it is shown as right or wrong depending on
     * isCorrectAnswer. If it is not the learner's but is correct, it is highlighted as the correct
     * one. Any other answer is shown as normal. Example: the learner picks B and A is correct, so
     * B is styled wrong, A correct and C normal. The match uses ==, so userAnswer must be the same
     * instance as the question's answer.
     */
    public void configureWithAnswer(AssetsManager assetsManager, SequenceQuizQuestion question, SequenceQuizAnswer userAnswer, SequenceQuizAnswer answer) {
        // This is stored before any style is applied, because configureRightAnsweredView and
        // configureWrongAnsweredView read it to load their icons.
        this.assetsManager = assetsManager;
        if (userAnswer == null) {
            imageView.setVisibility(INVISIBLE);
            configureNormalCell();
        } else if (answer == userAnswer) {
            if (question.isCorrectAnswer(answer)) {
                configureRightAnsweredView();
            } else {
                configureWrongAnsweredView();
            }
        } else if (question.isCorrectAnswer(answer)) {
            configureCorrectAnswerView();
        } else {
            configureNormalCell();
        }

        String answerCaption = answer.getCaption();
        textview.setText(answerCaption);
        textview.setTextSize(ConfigurationManager.sharedInstance().applicationUIFontSizeForKey("body"));
    }

    /**
     * init calls this while the constructor is still running, so an override runs before its
     * subclass's field initialisers and must not rely on them.
     */
    protected int getLayoutResource() {
        return R.layout.cell_fragment_quiz;
    }

    private void configureNormalCell(){
        this.content.setBackgroundColor(this.configuration.colorForKey("sequence.quizGame.cells.default.background"));
        this.textview.setTextColor(this.configuration.colorForKey("sequence.quizGame.cells.default.text"));
        this.imageView.setVisibility(INVISIBLE);
    }


    /**
     * Sets only the background and text colours; the icon keeps whatever visibility and image it
     * already had.
     */
    public void configureCorrectAnswerView() {
        this.content.setBackgroundColor(this.configuration.colorForKey("sequence.quizGame.cells.correct.background"));
        this.textview.setTextColor(this.configuration.colorForKey("sequence.quizGame.cells.correct.text"));
    }

    /**
     * The icon loads through this.assetsManager, so configureWithAnswer must have set it before
     * this is called.
     */
    public void configureRightAnsweredView() {
        this.content.setBackgroundColor(this.configuration.colorForKey("sequence.quizGame.cells.right.background"));
        this.textview.setTextColor(this.configuration.colorForKey("sequence.quizGame.cells.right.text"));
        this.imageView.setVisibility(VISIBLE);
        this.imageView.setImageDrawable(DrawableUtils.cachedDrawableForFile(this.assetsManager, "ui/quiz/picto_correct_answer.png"));
    }

    public void configureWrongAnsweredView() {
        this.content.setBackgroundColor(this.configuration.colorForKey("sequence.quizGame.cells.wrong.background"));
        this.textview.setTextColor(this.configuration.colorForKey("sequence.quizGame.cells.wrong.text"));
        this.imageView.setVisibility(VISIBLE);
        this.imageView.setImageDrawable(DrawableUtils.cachedDrawableForFile(this.assetsManager, "ui/quiz/picto_wrong_answer.png"));
    }

}
