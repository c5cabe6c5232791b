/*
 * Draws the parent's bordered rectangle with rounded corners. The border colour fills an outer
 * rounded shape, then the background fills an inner one inset by the border width. Each shape is
 * built from stretched white-pixel strips plus four quarters of a shared white disc texture scaled
 * to the corner radius, all tinted as in the parent. The disc, like the pixel, is rebuilt whenever
 * the running application changes.
 */
package com.cylelix.lom.sequences.single.gdx;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;

/**
 * A bordered rectangle with rounded corners of the radius given.
 */
public class RoundedRectangleDrawable extends RectangleDrawable {

    /** The radius of the disc the corners are cut from. */
    private static final int DISC_RADIUS = 32;

    /**
     * Shared by every instance and tied to the application that built it; see disc().
     */
    private static Texture disc;
    private static Application discApplication;

    private final float cornerRadius;

    public RoundedRectangleDrawable(Color backgroundColor, Color borderColor, float cornerRadius) {
        super(backgroundColor, borderColor);
        this.cornerRadius = cornerRadius;
    }

    @Override
    protected void drawShape(Batch batch, float x, float y, float width, float height) {
        // The radius is capped at half the shorter side so opposite corners never overlap. For
        // example, a 100 by 20 rectangle with a corner radius of 32 is drawn with a radius of 10.
        float radius = Math.min(cornerRadius, Math.min(width, height) / 2);
        batch.setColor(tint(borderColor));
        drawRounded(batch, x, y, width, height, radius);
        batch.setColor(tint(backgroundColor));
        // The inner radius shrinks by the border width so the border stays even around the
        // corners. A radius of 10 gives 8 with the 2-pixel border, and the result never goes below
        // 0.
        drawRounded(batch, x + BORDER, y + BORDER, width - 2 * BORDER, height - 2 * BORDER, Math.max(radius - BORDER, 0));
    }

    private static void drawRounded(Batch batch, float x, float y, float width, float height, float radius) {
        Texture pixel = pixel();
        // A full-height centre strip between the corner columns, then the left and right strips
        // between the corners.
        batch.draw(pixel, x + radius, y, width - 2 * radius, height);
        batch.draw(pixel, x, y + radius, radius, height - 2 * radius);
        batch.draw(pixel, x + width - radius, y + radius, radius, height - 2 * radius);
        // With no radius, the centre strip already covers the whole rectangle and the side strips
        // have zero width.
        if (radius <= 0) {
            return;
        }
        Texture disc = disc();
        // Source rectangles are in texture pixels of the 64-pixel disc, each quarter being r by r.
        int r = DISC_RADIUS;
        // The quarters of the disc: the texture's rows go down, the stage's up.
        batch.draw(disc, x, y, radius, radius, 0, r, r, r, false, false);
        batch.draw(disc, x + width - radius, y, radius, radius, r, r, r, r, false, false);
        batch.draw(disc, x, y + height - radius, radius, radius, 0, 0, r, r, false, false);
        batch.draw(disc, x + width - radius, y + height - radius, radius, radius, r, 0, r, r, false, false);
    }

    private static Texture disc() {
        if (disc == null || discApplication != Gdx.app) {
            disc = whiteTexture(2 * DISC_RADIUS, 2 * DISC_RADIUS, DISC_RADIUS);
            discApplication = Gdx.app;
        }
        return disc;
    }
}
