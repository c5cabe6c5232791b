/*
 * Android popup that introduces a words-picker level. It inflates its layout, binds its views and
 * styles them from shared configuration, then shows the level description and button title given
 * by the caller. A tap on the play button is passed to the registered Listener, which is how the
 * caller learns that the introduction is over and the level can begin.
 */
package com.cylelix.lom.sequences.single.wordspicker;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;
import com.cylelix.lom.R;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class LevelPopupView extends FrameLayout {

    @BindView(R.id.popup_layout) protected View contentView;
    @BindView(R.id.level_text_view) protected TextView levelTextView;
    @BindView(R.id.play_button) protected Button playButton;

    private Listener listener;
    private MarkupParser parser;

    public interface Listener {
        void sequenceLevelIntroductionCompleted(LevelPopupView view);
    }

    public LevelPopupView(Context context) {
        super(context);
        init(context);
    }

    public LevelPopupView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Both constructors call this. Inflation must come before ButterKnife.bind, because binding
     * looks up the inflated child views by id, and the styling lines below use the bound fields.
     */
    public void init(Context context) {
        inflate(context, R.layout.view_level_popup, this);
        ButterKnife.bind(this);
        ConfigurationManager configurationManager = ConfigurationManager.sharedInstance();
        parser = MarkupParserManager.sharedParser();
        contentView.setBackgroundColor(configurationManager.colorForKey("game.wordsPicker.status.background"));
        // The localized play title set here is a default; configureLevelIntroduction later
        // replaces the button text.
        configurationManager.configureButton(playButton, LocalizationManager.sharedInstance().localizedString("globals.play"), "game.wordsPicker.level.button");
        configurationManager.configureTextView(levelTextView, "game.wordsPicker.level.text", "body");
    }

    /**
     * The description may contain markup, which is rendered through the shared parser obtained in
     * init. buttonTitle replaces the default play title.
     */
    public void configureLevelIntroduction(String description, String buttonTitle) {
        ConfigurationManager.sharedInstance().configureTextViewWithParser(levelTextView, description, parser);
        playButton.setText(buttonTitle);
    }

    @OnClick(R.id.play_button)
    protected void startSequence() {
        // There is no null check here, so setListener must have been called before the button can
        // be tapped.
        listener.sequenceLevelIntroductionCompleted(this);
    }

    public Listener getListener() {
        return listener;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }
}
