package com.cylelix.lom.sequences.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.single.end.SequenceGapFillEndFragment;
import com.cylelix.lom.sequences.single.gapfill.GapFillGame;
import com.cylelix.lom.sequences.single.gapfill.GapFillRocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SequenceGapFillFragmentTest extends GdxGameTest {

    private static final String TRAINING = "{\"id\": \"t1\", \"version\": 1, \"title\": \"Colours\", \"defaultLanguageCode\": \"en\", \"coachings\": ["
            + " {\"id\": \"c1\", \"type\": 0, \"title\": \"Basics\", \"position\": 0, \"sequences\": ["
            + "  {\"id\": \"g1\", \"type\": 8, \"title\": \"Gaps\", \"position\": 0, \"duration\": 60, \"successThreshold\": 1, \"sentences\": ["
            + "   {\"id\": \"s1\", \"sentence\": \"The sky is ___.\", \"rightAnswer\": \"blue\", \"otherAnswers\": [\"green\", \"red\"], \"position\": 0},"
            + "   {\"id\": \"s2\", \"sentence\": \"Grass is ___.\", \"rightAnswer\": \"green\", \"otherAnswers\": [\"blue\"], \"position\": 1}]}]}]}";

    private SequenceGapFillFragment player;
    private GapFillGame game;

    @Test
    public void theRocketTouchedAnswersEachSentence() throws Exception {
        player = (SequenceGapFillFragment) play(TRAINING, "g1");
        game = (GapFillGame) player.getApplicationListener();

        // The right answer's rocket: a point, then the next sentence's rockets.
        touchRocket("blue");
        waitFor(() -> player.challengeStatusView.getUserScore() == 1);

        // A wrong one: no point; the last sentence answered ends the game.
        waitFor(() -> player.viewFlipper.getChildCount() == 2);
        touchRocket("blue");
        waitFor(() -> shown(player, SequenceGapFillEndFragment.class) != null);
        assertEquals(1, player.challengeStatusView.getUserScore());

        // 1 of the 2 sentences, the threshold reached: 100 * 1 / 2, x1.5 first session.
        Sequence sequence = Sequence.sequenceForTraining("g1", "t1");
        assertTrue(sequence.isSucceeded());
        assertEquals(75, serverPoints(sequence));
    }

    /** A touch on a fading rocket, right after the right answer's, does not answer the sentence again. */
    @Test
    public void aFadingRocketTouchedAfterTheAnswerIsNoSecondAnswer() throws Exception {
        player = (SequenceGapFillFragment) play(TRAINING, "g1");
        game = (GapFillGame) player.getApplicationListener();

        touchRocket("blue", "red");
        // A second answer would be the last of the 2 counted: the challenge would end a second later.
        idle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shown(player, SequenceGapFillEndFragment.class));
        assertEquals(1, player.challengeStatusView.getUserScore());

        // The second sentence is still played, and its answer ends the game.
        waitFor(() -> player.viewFlipper.getChildCount() == 2);
        touchRocket("green");
        waitFor(() -> shown(player, SequenceGapFillEndFragment.class) != null);
        assertEquals(2, player.challengeStatusView.getUserScore());
    }

    /** Waits for the answers' rockets to rise into the screen, and touches them one after the other in one frame. */
    private void touchRocket(final String... answers) throws Exception {
        waitFor(() -> game.getStage() != null);
        final Stage stage = game.getStage();
        waitFor(() -> onGame(() -> {
            List<GapFillRocket> onScreen = new ArrayList<>();
            for (String answer : answers) {
                for (GapFillRocket rocket : actors(stage.getRoot(), GapFillRocket.class)) {
                    if (rocket.getAnswer().equals(answer) && rocket.getY() > 0 && rocket.getY() + rocket.getHeight() < stage.getHeight()) {
                        onScreen.add(rocket);
                        break;
                    }
                }
            }
            if (onScreen.size() < answers.length) {
                return false;
            }
            for (GapFillRocket rocket : onScreen) {
                // Screen coordinates: the top is 0.
                int x = (int) (rocket.getX() + rocket.getWidth() / 2);
                int y = (int) (stage.getHeight() - rocket.getY() - rocket.getHeight() / 2);
                stage.touchDown(x, y, 0, 0);
                stage.touchUp(x, y, 0, 0);
            }
            return true;
        }));
    }
}
