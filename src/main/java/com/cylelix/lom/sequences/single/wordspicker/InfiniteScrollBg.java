/*
 * Scrolls a texture region downward forever as a full-width background. The actor slides from one
 * image height down to zero over five seconds and then jumps back, while draw tiles three copies
 * so no gap shows during the loop.
 */
package com.cylelix.lom.sequences.single.wordspicker;

import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;

public class InfiniteScrollBg extends Actor {

    private static final float SCROLL_TIME = 5.0f;

    private final TextureRegion image;

    public InfiniteScrollBg(TextureRegion image, float stageWidth) {
        this.image = image;
        // Height keeps the region's aspect ratio at the stage width, e.g. a 200x400 region on a
        // 600-wide stage is 1200 high.
        float height = stageWidth * image.getRegionHeight() / image.getRegionWidth();
        setWidth(stageWidth);
        setHeight(height);
        setPosition(0, height);
        // The return move has no duration, so the reset is instant. It does not show because y =
        // height and y = 0 produce the same tiling.
        addAction(Actions.forever(Actions.sequence(
                Actions.moveTo(0, 0, SCROLL_TIME),
                Actions.moveTo(0, height)))
        );
    }

    @Override
    public void draw(Batch batch, float parentAlpha) {
        batch.draw(image, 0, getY(), getWidth(), getHeight());
        // The copies below and above the current one cover the strip left empty as y runs from
        // height down to 0.
        batch.draw(image, 0, getY() - getHeight(), getWidth(), getHeight());
        batch.draw(image, 0, getY() + getHeight(), getWidth(), getHeight());
        super.draw(batch, parentAlpha);
    }

}
