/*
 * Plays a words-picker sequence end to end in Robolectric, steering the fragment's popups and the
 * libGDX game behind it. The first test runs both levels of TRAINING: startLevel taps each level
 * popup's play button, and catchWord holds a touch under one falling word until the score moves.
 * It then checks the end screen, success and server points. The caught set is shared between
 * catchWord and waitForWord, so each word text is caught only once even if its actor stays on the
 * stage. The second test checks that a sequence with an empty levels array opens no level popup.
 */
package com.cylelix.lom.sequences.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.single.end.SequenceWordsPickerEndFragment;
import com.cylelix.lom.sequences.single.wordspicker.Word;
import com.cylelix.lom.sequences.single.wordspicker.WordsPickerGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class SequenceWordsPickerFragmentTest extends GdxGameTest {

    /** Level 1: apple (correct) and leek; level 2: pear (correct). */
    private static final String TRAINING = "{\"id\": \"t1\", \"version\": 1, \"title\": \"Food\", \"defaultLanguageCode\": \"en\", \"coachings\": ["
            + " {\"id\": \"c1\", \"type\": 0, \"title\": \"Basics\", \"position\": 0, \"sequences\": ["
            + "  {\"id\": \"k1\", \"type\": 9, \"title\": \"Pick\", \"position\": 0, \"successThreshold\": 2, \"levels\": ["
            + "   {\"id\": \"l1\", \"introduction\": \"Fruits\", \"cursorImage\": \"ui/gapfill/rocket.png\", \"correctWords\": [\"apple\"], \"wrongWords\": [\"leek\"], \"position\": 0},"
            + "   {\"id\": \"l2\", \"introduction\": \"Faster\", \"cursorImage\": \"ui/gapfill/rocket.png\", \"correctWords\": [\"pear\"], \"wrongWords\": [], \"position\": 1}]}]}]}";

    /**
     * Texts of words already scored; waitForWord skips these, and catchWord adds a text only after
     * the score has moved for it.
     */
    private final Set<String> caught = new HashSet<>();
    private SequenceWordsPickerFragment player;
    private WordsPickerGame game;

    @Test
    public void wordsCaughtLevelByLevelScoreTheCorrectOnes() throws Exception {
        player = (SequenceWordsPickerFragment) play(TRAINING, "k1");
        game = (WordsPickerGame) player.getApplicationListener();

        // Level 1: the wrong word caught scores nothing, the correct one a point, in either order.
        startLevel();
        // Two catches, in whatever order the stage lists the words: leek scores 0 and apple scores
        // 1, so the total is 1 either way.
        catchWord();
        catchWord();
        assertEquals(1, player.challengeStatusView.getUserScore());

        // The level ends once its words are gone: the next one is introduced.
        startLevel();
        // Position 1 is the second level of TRAINING, the one holding only pear.
        assertEquals(1, (int) onGame(game::getLevelPosition));
        catchWord();

        // The last level ended: all the correct words, a perfect session: 100, x2 perfect, x1.5 first session.
        waitFor(() -> shown(player, SequenceWordsPickerEndFragment.class) != null);
        assertEquals(2, player.challengeStatusView.getUserScore());
        Sequence sequence = Sequence.sequenceForTraining("k1", "t1");
        assertTrue(sequence.isSucceeded());
        assertEquals(300, serverPoints(sequence));
    }

    @Test
    public void aSequenceWithNoLevelsStartsWithNoLevelPopup() throws Exception {
        String training = "{\"id\": \"t1\", \"version\": 1, \"title\": \"Food\", \"defaultLanguageCode\": \"en\", \"coachings\": ["
                + " {\"id\": \"c1\", \"type\": 0, \"title\": \"Basics\", \"position\": 0, \"sequences\": ["
                + "  {\"id\": \"k1\", \"type\": 9, \"title\": \"Pick\", \"position\": 0, \"successThreshold\": 2, \"levels\": []}]}]}";
        player = (SequenceWordsPickerFragment) play(training, "k1");

        // The introduction is done: the player is still shown, with no level to introduce.
        assertTrue(player.isResumed());
        // No play button inside the card frame means no level popup was inflated.
        assertNull(player.cardSupportFrameLayout.findViewById(R.id.play_button));
    }

    /** Plays the level its popup introduces. */
    private void startLevel() throws Exception {
        waitFor(() -> player.cardSupportFrameLayout.findViewById(R.id.play_button) != null);
        View play = player.cardSupportFrameLayout.findViewById(R.id.play_button);
        play.performClick();
        idle();
    }

    /** Waits for the next word to fall and holds the rocket's control under it until it is caught. */
    private void catchWord() throws Exception {
        waitFor(() -> game.getStage() != null);
        final Stage stage = game.getStage();
        final Word word = waitForWord(stage);
        final int score = player.challengeStatusView.getUserScore();
        // Stage.touchDown takes screen coordinates with y pointing down, so stage height minus 1
        // is the bottom row, and x is the word's centre; a word at x 100 and 40 wide is touched at
        // 120.
        onGame(() -> stage.touchDown((int) (word.getX() + word.getWidth() / 2), (int) stage.getHeight() - 1, 0, 0));
        String text = word.getText().toString();
        // leek is the only wrong word in TRAINING, so every other text must add a point.
        boolean correct = !"leek".equals(text);
        // Because && short-circuits, the text joins caught only once the score matches, and add
        // returns false for a text already there, so the wait never passes twice for one word.
        waitFor(() -> player.challengeStatusView.getUserScore() == score + (correct ? 1 : 0) && caught.add(text));
        // Releases pointer 0 so the next catch starts from a fresh touchDown.
        onGame(() -> stage.touchUp(0, 0, 0, 0));
    }

    private Word waitForWord(final Stage stage) throws Exception {
        // A one-element array lets the lambda hand its result out, since captured locals must be
        // effectively final.
        final Word[] word = new Word[1];
        waitFor(() -> {
            // The actor scan runs inside onGame, like every other stage access in this class.
            word[0] = onGame(() -> {
                for (Word falling : actors(stage.getRoot(), Word.class)) {
                    if (!caught.contains(falling.getText().toString())) {
                        return falling;
                    }
                }
                // Null keeps waitFor polling until a new, uncaught word appears.
                return null;
            });
            return word[0] != null;
        });
        return word[0];
    }
}
