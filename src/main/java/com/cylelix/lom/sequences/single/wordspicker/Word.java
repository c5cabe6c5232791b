/*
 * A falling answer word in the picker game: a label on a rounded background that drops from above
 * the stage top at a speed set by the level position. Each frame it checks whether it overlaps the
 * rocket. On contact it turns the right- or wrong-answer color, fades out and reports the choice
 * to the listener on the UI thread. It removes itself once it has been hit and faded, or once it
 * falls below the bottom, and on removal it tells the game so the game can detect the end of the
 * level.
 */
package com.cylelix.lom.sequences.single.wordspicker;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.cylelix.lom.sequences.single.gdx.RoundedRectangleDrawable;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

import java.util.Random;

public class Word extends Label {

    private static final int PADDING = 20;
    private static final float LEVEL_SPEED_FACTOR = 0.2f;
    /**
     * Speeds are seconds to cross the stage height, so a smaller value is faster. MAX_SPEED, about
     * 3.33, is the fastest a word may fall.
     */
    private static final float MAX_SPEED = 5.0f * 2 / 3;

    private static final float CORNER_RADIUS = 10.0f;
    private static final float DURATION_COLOR = 0.2f;
    private static final float DURATION_FADE_OUT = 0.2f;
    private static final float SPEED = 5.0f;
    private static Random random = new Random();

    private final WordsPickerGame game;
    private final RoundedRectangleDrawable background;
    private Rectangle bounds = new Rectangle();
    private final float stageHeight;
    private final Rocket rocket;
    private final WordsPickerGame.Listener listener;
    private float speed;
    private float maxSpeed;
    private float levelSpeedFactor;
    private boolean correct;
    private boolean touched;

    public Word(WordsPickerGame game, Stage stage, Rocket rocket, String text, boolean correct, WordsPickerGame.Listener listener) {
        super(text, new WordStyle(game.getFont(), "game.wordsPicker.answer.text", "game.wordsPicker.answer.background", "game.wordsPicker.answer.border", CORNER_RADIUS));
        this.game = game;
        this.rocket = rocket;
        this.listener = listener;
        this.correct = correct;
        this.background = (RoundedRectangleDrawable) getStyle().background;
        this.stageHeight = game.getStageHeight();
        speed = SPEED;
        maxSpeed = MAX_SPEED;
        levelSpeedFactor = LEVEL_SPEED_FACTOR;

        // Each level step cuts the fall time by 20%, with a floor at maxSpeed. Level 0 gives 5 s
        // and level 1 gives 4 s. Level 2 would give 3.2 s and is raised to about 3.33 s, as is
        // every later level.
        for (int i = 0; i < game.getLevelPosition(); i++) {
            speed -= speed * levelSpeedFactor;
            speed = Math.max(speed, maxSpeed);
        }
        // Picks x in [PADDING, stage width - word width - PADDING). nextInt needs a positive
        // bound, so the stage must be wider than the word plus 40 pixels. The word starts just
        // above the visible top.
        int x = random.nextInt((int) (stage.getWidth() - getWidth() - PADDING * 2));
        setPosition(x + PADDING, stage.getHeight());
        updateBounds();
    }

    @Override
    public void act(float delta) {
        if (speed > 0) {
            // Each frame moves a fraction of the stage height, so crossing takes speed seconds at
            // any frame rate; e.g. a 1000-high stage, a 0.016 s delta and speed 4 move 4 pixels.
            setY(getY() - stageHeight * delta / speed);
        }
        // Bounds are refreshed before the overlap test so the hit check uses this frame's
        // position.
        updateBounds();
        // The touched flag makes the hit register once, even while the fading word keeps
        // overlapping the rocket.
        if (!touched && rocket.getBounds().overlaps(bounds)) {
            setTouched(true);
        }
        if (getY() + getHeight() < 0) {
            addAction(Actions.removeActor());
        }
        super.act(delta);
    }

    private void updateBounds() {
        bounds.set(getX(), getY(), getWidth(), getHeight());
    }

    /**
     * Tweens the background to the right- or wrong-answer color and the text to white over 0.2 s,
     * fades both out over another 0.2 s, then removes the word. The listener call is posted to the
     * Android UI thread because act runs on the rendering thread, and it passes null as the game.
     */
    public void setTouched(boolean touched) {
        this.touched = touched;
        int color = correct ? ConfigurationManager.sharedInstance().colorForKey("game.wordsPicker.progress.rightAnswer") : ConfigurationManager.sharedInstance().colorForKey("game.wordsPicker.progress.wrongAnswer");
        Color toColor = new Color();
        Color.argb8888ToColor(toColor, color);
        addAction(Actions.sequence(Actions.parallel(
                com.cylelix.lom.sequences.single.gdx.Actions.color(background.getBackgroundColor(), toColor, DURATION_COLOR),
                com.cylelix.lom.sequences.single.gdx.Actions.color(getStyle().fontColor, Color.WHITE, DURATION_COLOR)),
                Actions.parallel(
                        com.cylelix.lom.sequences.single.gdx.Actions.fadeOut(background.getAlpha(), DURATION_FADE_OUT),
                        com.cylelix.lom.sequences.single.gdx.Actions.fadeOut(getStyle().fontColor, DURATION_FADE_OUT)),
                Actions.removeActor()));

        game.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                listener.userDidSelectAnswer(null, getText().toString(), correct);
            }
        });
    }

    @Override
    public boolean remove() {
        // The parent removal runs first, so this word is already gone when the game checks whether
        // any words remain.
        boolean remove = super.remove();
        game.onWordRemoved(this);
        return remove;
    }
}
