package com.cylelix.lom.sequences.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.single.end.SequenceWordsPoolEndFragment;
import com.cylelix.lom.sequences.single.wordspool.WordsPoolGame;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SequenceWordsPoolFragmentTest extends GdxGameTest {

    /** Fruits in the top left corner, vegetables in the bottom right one; 5 seconds, 2 points to reach. */
    private static final String TRAINING = "{\"id\": \"t1\", \"version\": 1, \"title\": \"Food\", \"defaultLanguageCode\": \"en\", \"coachings\": ["
            + " {\"id\": \"c1\", \"type\": 0, \"title\": \"Basics\", \"position\": 0, \"sequences\": ["
            + "  {\"id\": \"p1\", \"type\": 10, \"title\": \"Sort\", \"position\": 0, \"duration\": 5, \"successThreshold\": 2,"
            + "   \"configuration\": {\"backgroundImage\": \"img/wordspool/score_area.png\", \"cursorImage\": \"ui/gapfill/rocket.png\"},"
            + "   \"wordsPoolCategories\": [{\"id\": \"w1\", \"name\": \"Fruits\", \"words\": [\"apple\", \"pear\"], \"position\": 0},"
            + "                            {\"id\": \"w2\", \"name\": \"Vegetables\", \"words\": [\"carrot\"], \"position\": 1}]}]}]}";

    private static final List<String> FRUITS = Arrays.asList("apple", "pear");

    private SequenceWordsPoolFragment player;
    private WordsPoolGame game;

    @Test
    public void wordsThrownIntoTheirCornersScoreUntilTheTimeRunsOut() throws Exception {
        player = (SequenceWordsPoolFragment) play(TRAINING, "p1");
        game = (WordsPoolGame) player.getApplicationListener();

        // A word thrown into the other category's corner: a miss, no point to lose yet.
        throwWord(false);
        waitFor(() -> player.userAnswers.size() == 1);
        assertEquals(false, player.userAnswers.get(0).get("right"));
        assertEquals(0, game.getScore());

        // The next word into its own corner: a point.
        throwWord(true);
        waitFor(() -> player.userAnswers.size() == 2);
        assertEquals(true, player.userAnswers.get(1).get("right"));
        assertEquals(1, game.getScore());

        // The third word is left: the time runs out, the end screen shows and the session is kept
        // and sent, scored 1 of the 2 points to reach: 100 * 1 / 2, first session x1.5.
        waitFor(() -> shown(player, SequenceWordsPoolEndFragment.class) != null);
        assertNotNull(shown(player, SequenceWordsPoolEndFragment.class).getView());
        Sequence sequence = Sequence.sequenceForTraining("p1", "t1");
        assertFalse(sequence.isSucceeded());
        assertEquals(75, serverPoints(sequence));
    }

    @Test
    public void aRoundReplayedAfterLeavingIsScoredOnItsOwnAnswers() throws Exception {
        player = (SequenceWordsPoolFragment) play(TRAINING, "p1");
        game = (WordsPoolGame) player.getApplicationListener();
        throwWord(true);
        waitFor(() -> player.userAnswers.size() == 1 && onGame(() -> game.getWorld().getBodyCount() > 4));

        // Once the puck is back, the learner leaves and comes back: the round is thrown away, the
        // introduction is back.
        controller.pause().stop().start().resume();
        player.cardSupportFrameLayout.findViewById(R.id.start_button).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        // Two words into their corners: the 2 points to reach, no miss, one answer each.
        throwWord(true);
        throwWord(true);
        waitFor(() -> shown(player, SequenceWordsPoolEndFragment.class) != null);

        // A perfect session of this round's 2 answers: 100, x2 perfect, x1.5 first session.
        Sequence sequence = Sequence.sequenceForTraining("p1", "t1");
        assertTrue(sequence.isSucceeded());
        assertEquals(300, serverPoints(sequence));
        assertEquals(2, player.userAnswers.size());
    }

    /** Drags the puck from the centre into the corner of the word's category or into the other one, and lets it go. */
    private void throwWord(final boolean right) throws Exception {
        // Once the puck is back in the centre with the next word.
        waitFor(() -> game.getStage() != null);
        final Stage stage = game.getStage();
        waitFor(() -> onGame(() -> currentWord(stage) != null && game.getWorld().getBodyCount() > 4));
        final int width = (int) stage.getWidth();
        final int height = (int) stage.getHeight();
        onGame(() -> {
            boolean fruit = FRUITS.contains(currentWord(stage));
            // Screen coordinates: top left is (0, 0).
            boolean topLeft = fruit == right;
            stage.touchDown(width / 2, height / 2, 0, 0);
            stage.touchDragged(topLeft ? 5 : width - 5, topLeft ? 5 : height - 5, 0);
            return null;
        });
        Thread.sleep(800);
        onGame(() -> stage.touchUp(0, 0, 0, 0));
    }

    private static String currentWord(Stage stage) {
        for (Label label : actors(stage.getRoot(), Label.class)) {
            String text = label.getText().toString();
            if (FRUITS.contains(text) || "carrot".equals(text)) {
                return text;
            }
        }
        return null;
    }
}
