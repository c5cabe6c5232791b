package com.cylelix.lom.sequences.single.gdx;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.actions.TemporalAction;

/**
 * The scene2d actions, plus actions on a colour of the actor's drawing (a label's font colour, a
 * drawable's colours) rather than on the actor's own colour.
 */
public class Actions extends com.badlogic.gdx.scenes.scene2d.actions.Actions {

    /**
     * Turns the colour into the end colour over the duration.
     */
    public static TemporalAction color(final Color color, Color end, float duration) {
        final Color start = new Color();
        final Color to = new Color(end);
        return new TemporalAction(duration) {
            @Override
            protected void begin() {
                start.set(color);
            }

            @Override
            protected void update(float percent) {
                color.set(start).lerp(to, percent);
            }
        };
    }

    /**
     * Turns the colour transparent over the duration, from the alpha it has when the action starts.
     */
    public static TemporalAction fadeOut(final Color color, float duration) {
        return new TemporalAction(duration) {
            private float start;

            @Override
            protected void begin() {
                start = color.a;
            }

            @Override
            protected void update(float percent) {
                color.a = start * (1 - percent);
            }
        };
    }
}
