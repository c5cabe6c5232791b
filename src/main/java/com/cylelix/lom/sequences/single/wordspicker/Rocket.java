package com.cylelix.lom.sequences.single.wordspicker;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * The player's rocket, at the bottom of the stage: it moves sideways towards the point it is sent
 * to, until it gets there or is stopped. The words it touches are picked.
 */
public class Rocket extends Image {

    /** The rocket crosses the stage in this many seconds. */
    private static final float CROSSING_TIME = 1.5f;
    /** Its height above the bottom, in rocket heights. */
    private static final float BOTTOM_MARGIN = 0.5f;

    private final Stage stage;
    private final Rectangle bounds = new Rectangle();
    private boolean moving;
    /** The x its centre goes to. */
    private float target;

    public Rocket(Stage stage, TextureRegion region) {
        super(region);
        this.stage = stage;
        setPosition(stage.getWidth() / 2 - getWidth() / 2, getHeight() * BOTTOM_MARGIN);
    }

    /**
     * Sends its centre to the x of the stage, inside the stage.
     */
    public void moveTo(float x) {
        target = Math.max(getWidth() / 2, Math.min(x, stage.getWidth() - getWidth() / 2));
        moving = true;
    }

    public void stopMoving() {
        moving = false;
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!moving) {
            return;
        }
        float centre = getX() + getWidth() / 2;
        float step = stage.getWidth() / CROSSING_TIME * delta;
        if (Math.abs(target - centre) <= step) {
            setX(target - getWidth() / 2);
            moving = false;
        } else {
            setX(getX() + Math.signum(target - centre) * step);
        }
    }

    public Rectangle getBounds() {
        return bounds.set(getX(), getY(), getWidth(), getHeight());
    }
}
