package com.cylelix.lom.sequences.single.gdx;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.graphics.g2d.Batch;
import com.badlogic.gdx.graphics.glutils.PixmapTextureData;
import com.badlogic.gdx.scenes.scene2d.utils.BaseDrawable;

/**
 * A bordered rectangle: the background of a word. Its colours may be animated (Actions), and its
 * alpha (a tint) fades both.
 */
public class RectangleDrawable extends BaseDrawable {

    protected static final float BORDER = 2f;
    private static final float HORIZONTAL_PADDING = 16f;
    private static final float VERTICAL_PADDING = 8f;

    private static Texture pixel;
    private static Application pixelApplication;

    protected final Color backgroundColor;
    protected final Color borderColor;
    protected final Color alpha = new Color(Color.WHITE);
    private final Color batchColor = new Color();
    private final Color tint = new Color();

    public RectangleDrawable(Color backgroundColor, Color borderColor) {
        this.backgroundColor = backgroundColor;
        this.borderColor = borderColor;
        setLeftWidth(HORIZONTAL_PADDING);
        setRightWidth(HORIZONTAL_PADDING);
        setTopHeight(VERTICAL_PADDING);
        setBottomHeight(VERTICAL_PADDING);
    }

    @Override
    public void draw(Batch batch, float x, float y, float width, float height) {
        batchColor.set(batch.getColor());
        drawShape(batch, x, y, width, height);
        batch.setColor(batchColor);
    }

    /**
     * Draws the border, then the background inside it, in their colours as tinted.
     */
    protected void drawShape(Batch batch, float x, float y, float width, float height) {
        batch.setColor(tint(borderColor));
        batch.draw(pixel(), x, y, width, height);
        batch.setColor(tint(backgroundColor));
        batch.draw(pixel(), x + BORDER, y + BORDER, width - 2 * BORDER, height - 2 * BORDER);
    }

    /**
     * The colour as drawn: faded by the alpha and by the actor's colour (the batch's when drawing
     * starts).
     */
    protected Color tint(Color color) {
        return tint.set(color).mul(batchColor).mul(1, 1, 1, alpha.a);
    }

    /**
     * A white pixel, to stretch: one for the game being played (a texture belongs to its GL context).
     */
    protected static Texture pixel() {
        if (pixel == null || pixelApplication != Gdx.app) {
            pixel = whiteTexture(1, 1, 0);
            pixelApplication = Gdx.app;
        }
        return pixel;
    }

    /**
     * A white texture of the size, or a white disc of the radius on a transparent one when the
     * radius is given. Managed: drawn again when the GL context is lost.
     */
    protected static Texture whiteTexture(int width, int height, int radius) {
        Pixmap pixmap = new Pixmap(width, height, Pixmap.Format.RGBA8888);
        pixmap.setColor(Color.WHITE);
        if (radius > 0) {
            pixmap.fillCircle(radius, radius, radius);
        } else {
            pixmap.fill();
        }
        return new Texture(new PixmapTextureData(pixmap, null, false, false, true));
    }

    public Color getBackgroundColor() {
        return backgroundColor;
    }

    public Color getAlpha() {
        return alpha;
    }
}
