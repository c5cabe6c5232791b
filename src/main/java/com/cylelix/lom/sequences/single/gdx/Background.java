/*
 * Image that scales its texture region with Scaling.fill, keeping the aspect ratio and covering
 * its bounds with possible cropping, centered by default.
 */
package com.cylelix.lom.sequences.single.gdx;

import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.badlogic.gdx.utils.Scaling;

public class Background extends Image
{
    public Background(TextureRegion bg){
        super(new TextureRegionDrawable(bg), Scaling.fill, Align.center);
    }

    /**
     * The align value uses the Align bit flags and chooses which part stays in view when fill
     * crops the region.
     */
    public Background(TextureRegion bg, int align){
        super(new TextureRegionDrawable(bg), Scaling.fill, align);
    }
}
