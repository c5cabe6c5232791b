/*
 * Holds the screen's height-to-width ratio, read once from libGDX.
 */
package com.cylelix.lom.sequences.sushi.game;

import com.badlogic.gdx.Gdx;

public class Constants {

    public static final float ASPECT_RATIO = (float) Gdx.graphics.getHeight() / (float) Gdx.graphics.getWidth();

}
