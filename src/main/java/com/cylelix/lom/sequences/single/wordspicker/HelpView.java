package com.cylelix.lom.sequences.single.wordspicker;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.Touchable;
import com.badlogic.gdx.scenes.scene2d.ui.Image;

/**
 * One half of the stage (the left or the right one) as a control: touching it sends the rocket
 * to the touch, following the finger, until it is lifted. Its arrow, at the bottom, shows the way.
 */
public class HelpView extends Group {

    public interface ControlListener {
        /** Towards the x of the stage. */
        void onMoveTo(float x);

        void onStopMoving();
    }

    private static final float ARROW_MARGIN = 10f;

    public HelpView(Stage stage, TextureRegion arrow, boolean left, final ControlListener listener) {
        setBounds(left ? 0 : stage.getWidth() / 2, 0, stage.getWidth() / 2, stage.getHeight());
        setTouchable(Touchable.enabled);

        Image arrowImage = new Image(arrow);
        arrowImage.setTouchable(Touchable.disabled);
        arrowImage.setPosition(left ? ARROW_MARGIN : getWidth() - arrowImage.getWidth() - ARROW_MARGIN, ARROW_MARGIN);
        addActor(arrowImage);

        addListener(new InputListener() {
            @Override
            public boolean touchDown(InputEvent event, float x, float y, int pointer, int button) {
                listener.onMoveTo(event.getStageX());
                return true;
            }

            @Override
            public void touchDragged(InputEvent event, float x, float y, int pointer) {
                listener.onMoveTo(event.getStageX());
            }

            @Override
            public void touchUp(InputEvent event, float x, float y, int pointer, int button) {
                listener.onStopMoving();
            }
        });
    }
}
