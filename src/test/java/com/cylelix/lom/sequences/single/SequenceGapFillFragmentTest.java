package com.cylelix.lom.sequences.single;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.scenes.scene2d.Stage;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.sequences.single.end.SequenceGapFillEndFragment;
import com.cylelix.lom.sequences.single.gapfill.GapFillGame;
import com.cylelix.lom.sequences.single.gapfill.GapFillRocket;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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

    /** Waits for the answer's rocket to rise into the screen, and touches it. */
    private void touchRocket(final String answer) throws Exception {
        waitFor(() -> game.getStage() != null);
        final Stage stage = game.getStage();
        waitFor(() -> onGame(() -> {
            for (GapFillRocket rocket : actors(stage.getRoot(), GapFillRocket.class)) {
                if (rocket.getAnswer().equals(answer) && rocket.getY() > 0 && rocket.getY() + rocket.getHeight() < stage.getHeight()) {
                    // Screen coordinates: the top is 0.
                    int x = (int) (rocket.getX() + rocket.getWidth() / 2);
                    int y = (int) (stage.getHeight() - rocket.getY() - rocket.getHeight() / 2);
                    stage.touchDown(x, y, 0, 0);
                    stage.touchUp(x, y, 0, 0);
                    return true;
                }
            }
            return false;
        }));
    }
}
