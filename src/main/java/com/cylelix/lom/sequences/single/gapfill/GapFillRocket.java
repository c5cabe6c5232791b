/*
 * An answer rocket: a Table stacking a sprite over a styled label that climbs through the stage by
 * itself in act until it passes the top. A touch stops the climb, tells GapFillGame which answer
 * was picked, and plays either a short flight to the top or a parachute drop below the bottom,
 * while the game fades the other rockets through fadeOutAndRemove. Every exit ends in remove,
 * which reports back to the game so its wave list stays current.
 */
package com.cylelix.lom.sequences.single.gapfill;

import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Cell;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.ui.Label;
import com.badlogic.gdx.scenes.scene2d.ui.Table;
import com.badlogic.gdx.scenes.scene2d.utils.ClickListener;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.cylelix.lom.sequences.single.gdx.RectangleDrawable;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;

public class GapFillRocket extends Table {

    /**
     * Seconds a rocket takes to climb one stage height, not a speed in units per second.
     */
    private static final float SPEED = 10f;
    private static final float WRONG_ANSWER_ANIMATION_DURATION = 2.f;
    private static final float CORRECT_ANSWER_ANIMATION_DURATION = .5f;
    private static final float DURATION_FADE_OUT = 0.5f;

    private final Label label;
    private final WordStyle labelStyle;
    private final Image image;
    private final Cell<Image> imageCell;

    private final float stageHeight;
    private final GapFillGame game;

    private final boolean correct;
    private final String answer;

    /**
     * Set to zero once touched, which hands movement over to the animation actions.
     */
    private float speed;

    public GapFillRocket(final GapFillGame game, String answer, final boolean correct) {
        super();
        this.correct = correct;
        this.speed = SPEED;
        this.game = game;
        this.stageHeight = game.getStageHeight();
        this.image = new Image(game.rocketSprite);
        this.answer = answer;
        this.labelStyle = new WordStyle(game.getFont(), "game.gapfill.answer.text", "game.gapfill.answer.background", "game.gapfill.answer.border");
        // String concatenation turns a null answer into the text "null" rather than failing.
        this.label  = new Label("" + answer, labelStyle);
        imageCell = add(image).height(game.rocketSprite.getRegionHeight()).width(game.rocketSprite.getRegionWidth());
        row();
        add(label);

        addListener(new ClickListener() {
            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                // One answer per rocket wave: this rocket, like the others that fade, takes no more touches.
                setTouchable(Touchable.disabled);
                if (correct) {
                    playCorrectAnimation();
                } else {
                    playWrongAnimation();
                }
            }
        });
    }

    private void playCorrectAnimation() {
        speed = 0f;
        // Recolours the label style's font colour in place from the configured ARGB value.
        com.badlogic.gdx.graphics.Color.argb8888ToColor(
                label.getStyle().fontColor,
                ConfigurationManager.sharedInstance().colorForKey("game.gapfill.rightAnswer")
        );
        // Called before this rocket's own action is added, so the other rockets start fading as it
        // launches.
        game.onRocketTouched(this);
        // Flies to the stage top in half a second, then removes itself, and onRocketRemoved sees
        // the answered state.
        addAction(
                Actions.sequence(
                        Actions.moveTo(
                                getX(),
                                stageHeight,
                                CORRECT_ANSWER_ANIMATION_DURATION
                        ),
                        Actions.removeActor()
                )
        );
    }

    private void playWrongAnimation() {
        speed = 0f;
        com.badlogic.gdx.graphics.Color.argb8888ToColor(
                label.getStyle().fontColor,
                ConfigurationManager.sharedInstance().colorForKey("game.gapfill.wrongAnswer")
        );
        game.onRocketTouched(this);
        // The sprite becomes a parachute; the cell is resized to its region and invalidate forces
        // a relayout before the two-second fall to just below the bottom edge.
        image.setDrawable(new TextureRegionDrawable(game.parachuteSprite));
        imageCell
                .width(game.parachuteSprite.getRegionWidth())
                .height(game.parachuteSprite.getRegionHeight());
        invalidate();
        addAction(
                Actions.sequence(
                        Actions.moveTo(
                                getX(),
                                -getMinHeight(),
                                WRONG_ANSWER_ANIMATION_DURATION
                        ),
                        Actions.removeActor()
                )
        );
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (speed > 0) {
            // Climbs stageHeight/SPEED per second: an 800-high stage gives 80 units per second,
            // about 1.28 per 16 ms frame.
            setY(getY() + delta * stageHeight/speed);
        }
        // Removed only once its y is more than its minimum height above the stage top.
        if (speed > 0 && getY() - getMinHeight() > stageHeight) {
            addAction(Actions.removeActor());
        } else if (speed < 0 && getY() < 0) {
            addAction(Actions.removeActor());
        }
    }

    public void fadeOutAndRemove() {
        // Disabled first so a fading rocket cannot be touched and answer a second time.
        setTouchable(Touchable.disabled);
        addAction(
                Actions.sequence(
                        Actions.parallel(
                                com.cylelix.lom.sequences.single.gdx.Actions.fadeOut(DURATION_FADE_OUT),
                                com.cylelix.lom.sequences.single.gdx.Actions.fadeOut(((RectangleDrawable)label.getStyle().background).getAlpha(), DURATION_FADE_OUT)
                        ),
                        Actions.removeActor()
                )
        );
    }

    @Override
    public boolean remove() {
        // Every path off the stage, whether climbing out, answering or fading, ends here, keeping
        // the game's rocket list in step.
        boolean result = super.remove();
        game.onRocketRemoved(this);
        return result;
    }

    public String getAnswer() {
        return answer;
    }

    public boolean isCorrect() {
        return correct;
    }
}
