/*
 * Runs the words-picker game on a libGDX stage. An Android caller loads a level and then starts
 * it, and both requests are posted to the rendering thread. While running, render drops a new Word
 * from the shuffled queue every three seconds; the player steers the rocket through the two help
 * controls, and words it touches report right or wrong answers. When the queue is empty and the
 * last word leaves the word layer, the rocket flies off the top and the caller is told on the main
 * thread that the level is complete. Pausing clears the level, so it must be loaded again.
 */
package com.cylelix.lom.sequences.single.wordspicker;

import android.text.TextUtils;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.SequenceWordsPicker;
import com.cylelix.lom.data.model.impl.SequenceWordsPickerLevel;
import com.cylelix.lom.sequences.single.gdx.AbstractGdxGame;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;

public class WordsPickerGame extends AbstractGdxGame implements HelpView.ControlListener {

    private static final String HELP_LEFT_IMAGE = "ui/buttons/button_go_left.png";
    private static final String HELP_RIGHT_IMAGE = "ui/buttons/button_go_right.png";
    private static final long FIRST_WORD_INTERVAL = 1000;
    private static final long WORD_INTERVAL = 3000;
    private static final float END_LEVEL_DURATION = 0.5f;
    private static final float BG_FADEOUT_DURATION = 1.0f;

    /**
     * create adds the layers in this order, so backgrounds draw behind words, words behind the
     * rocket, and the help controls on top.
     */
    private Group bgLayer;
    private Group wordLayer;
    private Group rocketLayer;
    private Group helpLayer;
    private LinkedList<String> remainingWords;
    private ArrayList<String> correctWords;
    /**
     * Only the running state lets checkAddWord spawn words. loadLevel moves to levelLoaded,
     * startLevel moves to running, and reset returns to idle.
     */
    private State state = State.idle;
    private InfiniteScrollBg bg;
    private Rocket rocket;
    /**
     * Wall-clock time in milliseconds when the last word was spawned.
     */
    private long lastWordAdded;
    private HelpView leftHelpView;
    private HelpView rightHelpView;

    /**
     * Moves requested by either help control are passed straight to the rocket.
     */
    @Override
    public void onMoveTo(float x) {
        rocket.moveTo(x);
    }

    @Override
    public void onStopMoving() {
        rocket.stopMoving();
    }

    private enum State {
        idle, levelLoaded, running
    }

    public interface Listener {
        void userDidSelectAnswer(WordsPickerGame game, String text, boolean correct);

        void levelCompleted(WordsPickerGame game);
    }

    private Listener listener;
    private int levelPosition;
    private String usedCharacters;
    private String languageCode;
    private SequenceWordsPicker sequenceWordsPicker;

    public WordsPickerGame(AssetsManager assetsManager, SequenceWordsPicker sequenceWordsPicker, Listener listener) {
        this.assetsManager = assetsManager;
        this.listener = listener;
        this.sequenceWordsPicker = sequenceWordsPicker;
        // Computed once from every level, so the font loaded in create holds glyphs for all words
        // the sequence can show.
        usedCharacters = extractUsedCharacters();
        languageCode = sequenceWordsPicker.getTraining().getCurrentLanguageCode();
    }

    @Override
    public void create() {
        super.create();
        String fontName = ConfigurationManager.sharedInstance().typefaceFileNameForKey("game.gapfill.answer.text");
        int fontSize = ConfigurationManager.sharedInstance().applicationUIFontSizeForKey("body");
        // On tablets the size is divided by 1.3 and halved before the doubling below: 26 becomes
        // 20, then 10, and is loaded at 20. On phones 26 is loaded at 52.
        if (ConfigurationManager.isTablet()) {
            fontSize = (int) (fontSize / 1.3f) / 2;
        }
        font = loadFont(languageCode, fontName, fontSize * 2, usedCharacters);
        bgLayer = new Group();
        stage.addActor(bgLayer);
        wordLayer = new Group();
        stage.addActor(wordLayer);
        rocketLayer = new Group();
        stage.addActor(rocketLayer);
        helpLayer = new Group();
        stage.addActor(helpLayer);
    }

    @Override
    public void render() {
        // Spawning before super.render lets a new word act and draw in the same frame.
        checkAddWord();
        super.render();
    }

    @Override
    public void pause() {
        super.pause();
        // After a pause the level data and actors are gone, so loadLevel must run again before
        // startLevel.
        reset();
    }

    /**
     * Clears the background, words and rocket but leaves the help controls in place; the bg and
     * rocket fields still hold the removed actors.
     */
    private void reset() {
        setState(State.idle);
        wordLayer.clear();
        bgLayer.clear();
        rocketLayer.clear();
        remainingWords = null;
        correctWords = null;
    }

    public void loadLevel(SequenceWordsPickerLevel level, final int levelPosition) {
        // Level data is copied on the calling thread. Stage and texture work is posted to the
        // rendering thread, which libGDX requires for GL calls.
        final LinkedList<String> remainingWords = new LinkedList<>(level.allShuffledWords());
        final ArrayList<String> correctWords = new ArrayList<>(level.getCorrectWords());
        final String backGroudImage = level.getBackgroundImage();
        final String cursorImage = level.getCursorImage();
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                setLevelPosition(levelPosition);
                // Without a background image, the previous background, if any, is kept.
                if (!TextUtils.isEmpty(backGroudImage)) {
                    setBackground(new InfiniteScrollBg(getTextureRegion(backGroudImage), getStageWidth()));
                }
                setRocket(new Rocket(stage, getTextureRegion(cursorImage)));
                setHelp(new HelpView(stage, getTextureRegion(HELP_LEFT_IMAGE), true, WordsPickerGame.this),
                        new HelpView(stage, getTextureRegion(HELP_RIGHT_IMAGE), false, WordsPickerGame.this));
                setRemainingWords(remainingWords);
                setCorrectWords(correctWords);
                // The state is set last, once the rocket and word lists exist, though words start
                // only after startLevel.
                setState(State.levelLoaded);
            }
        });
    }

    public void startLevel() {
        Gdx.app.postRunnable(new Runnable() {
            @Override
            public void run() {
                // Backdating by FIRST_WORD_INTERVAL makes the first spawn due 2000 ms after the
                // start instead of 3000 ms.
                lastWordAdded = System.currentTimeMillis() - FIRST_WORD_INTERVAL;
                setState(State.running);
            }
        });
    }

    private void setBackground(InfiniteScrollBg bg) {
        // The old background fades out over 1 s and then removes itself. The new one starts fully
        // transparent and fades in over the same second, giving a cross-fade.
        if (this.bg != null) {
            final InfiniteScrollBg oldBg = this.bg;
            oldBg.addAction(Actions.sequence(Actions.fadeOut(BG_FADEOUT_DURATION), Actions.run(new Runnable() {
                @Override
                public void run() {
                    oldBg.remove();
                }
            })));
        }
        this.bg = bg;
        bgLayer.addActor(bg);
        bg.setColor(1, 1, 1, 0);
        bg.addAction(Actions.fadeIn(BG_FADEOUT_DURATION));
    }

    private void setRocket(Rocket rocket) {
        // Replacing the rocket removes the previous one at once, with no animation.
        if (this.rocket != null) {
            this.rocket.remove();
        }
        this.rocket = rocket;
        rocketLayer.addActor(rocket);
    }

    private void setHelp(HelpView leftHelpView, HelpView rightHelpView) {
        if (this.leftHelpView != null) {
            this.leftHelpView.remove();
        }
        if (this.rightHelpView != null) {
            this.rightHelpView.remove();
        }
        this.leftHelpView = leftHelpView;
        this.rightHelpView = rightHelpView;
        helpLayer.addActor(leftHelpView);
        helpLayer.addActor(rightHelpView);
    }

    public void setRemainingWords(LinkedList<String> remainingWords) {
        this.remainingWords = remainingWords;
    }

    public void setCorrectWords(ArrayList correctWords) {
        this.correctWords = correctWords;
    }

    public void setState(State state) {
        this.state = state;
    }

    /**
     * Spawns at most one word per call, and only after WORD_INTERVAL has passed since the last
     * one. An empty or missing queue stops spawning.
     */
    private void checkAddWord() {
        if (state != State.running) {
            return;
        }
        if (remainingWords == null || remainingWords.isEmpty()) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        if (currentTimeMillis - lastWordAdded < WORD_INTERVAL) {
            return;
        }
        String word = remainingWords.poll();
        // A word is correct when it equals one of the level's correct words. The lookup is
        // repeated for each spawned word, so repeated words are each checked.
        boolean correct = correctWords.contains(word);
        wordLayer.addActor(new Word(this, stage, rocket, word, correct, listener));
        // The time is read again after the word is created, so the next interval counts from after
        // construction.
        lastWordAdded = System.currentTimeMillis();
    }

    public void onWordRemoved(Word word) {
        // Every Word.remove calls this. The level ends only when the queue is empty and no word
        // remains in the layer, so the last word to leave, hit or missed, triggers the end.
        if (remainingWords.isEmpty() && !wordLayer.hasChildren()) {
            playLevelEndAnimation();
        }
    }

    private void playLevelEndAnimation() {
        // The rocket climbs to the top edge of the stage over 0.5 s before the completion callback
        // runs.
        rocket.addAction(Actions.sequence(Actions.moveTo(rocket.getX(), getStage().getHeight(), END_LEVEL_DURATION), Actions.run(new Runnable() {
            @Override
            public void run() {
                notifyLevelCompleted();
            }
        })));
    }

    private void notifyLevelCompleted() {
        // The action callback runs on the rendering thread, so the listener is posted through
        // mainHandler instead of being called there.
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.levelCompleted(WordsPickerGame.this);
            }
        });
    }

    public void setLevelPosition(int levelPosition) {
        this.levelPosition = levelPosition;
    }

    public int getLevelPosition() {
        return levelPosition;
    }

    /**
     * Collects the distinct characters of the correct and wrong words of every level; e.g. "cat"
     * and "act" give just a, c and t, joined in the set's iteration order.
     */
    private String extractUsedCharacters() {
        Set<Character> characters = new HashSet<>();
        for (SequenceWordsPickerLevel level : sequenceWordsPicker.getLevels()) {
            for (String answer : level.getCorrectWords()) {
                char[] splitString = answer.toCharArray();
                for (char c : splitString) {
                    characters.add(c);
                }
            }
            for (String answer : level.getWrongWords()) {
                char[] splitString = answer.toCharArray();
                for (char c : splitString) {
                    characters.add(c);
                }
            }
        }
        return TextUtils.join("", characters);
    }
}
