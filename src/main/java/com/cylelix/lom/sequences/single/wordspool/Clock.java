package com.cylelix.lom.sequences.single.wordspool;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.ui.Label;

/**
 * The time left ("m:ss"), counting down once started; shown in the alert colour for the last
 * seconds. Tells its listener once the time has elapsed.
 */
public class Clock extends Label {

    public interface Listener {
        void onTimeElapsed(Clock clock);
    }

    /** The seconds left from which the time is shown in the alert colour. */
    private static final float ALERT_TIME = 10;

    private final int duration;
    private final LabelStyle normalStyle;
    private final LabelStyle alertStyle;
    private final Listener listener;
    private float timeLeft;
    private boolean running;

    /**
     * @param duration in seconds
     */
    public Clock(int duration, LabelStyle style, Color alertColor, Listener listener) {
        super(format(duration), style);
        this.duration = duration;
        this.normalStyle = style;
        this.alertStyle = new LabelStyle(style.font, alertColor);
        this.listener = listener;
        this.timeLeft = duration;
    }

    public void start() {
        running = true;
    }

    /**
     * Stops the clock, back to the whole duration.
     */
    public void reset() {
        running = false;
        timeLeft = duration;
        setStyle(normalStyle);
        setText(format(duration));
    }

    @Override
    public void act(float delta) {
        super.act(delta);
        if (!running) {
            return;
        }
        timeLeft = Math.max(timeLeft - delta, 0);
        setText(format((int) Math.ceil(timeLeft)));
        if (timeLeft <= ALERT_TIME && getStyle() != alertStyle) {
            setStyle(alertStyle);
        }
        if (timeLeft == 0) {
            running = false;
            listener.onTimeElapsed(this);
        }
    }

    private static String format(int seconds) {
        return seconds / 60 + (seconds % 60 < 10 ? ":0" : ":") + seconds % 60;
    }
}
