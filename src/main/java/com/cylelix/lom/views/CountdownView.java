/*
 * A text view that counts down on the main thread. configure sets the style, start value, caption
 * and listener. startCountdown shows the start value and posts a tick one second later. Each tick
 * reschedules itself until the count reaches zero, then shows the caption and calls
 * onCountdownOver.
 */
package com.cylelix.lom.views;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import com.cylelix.lom.utils.configurationManager.StyleManager;

/**
 * A text counting down seconds (3, 2, 1), then showing its final caption ("Go!") and telling its
 * listener the countdown is over.
 */
public class CountdownView extends AppCompatTextView {

    public interface CountdownListener {
        void onCountdownOver();

        void onCountdownTick(int timeLeft);
    }

    /**
     * Bound to the main looper, so ticks and their setText calls run on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private int duration;
    private int timeLeft;
    private String finalCaption;
    private CountdownListener listener;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            // Example with duration 3: the ticks show 2 and then 1, calling onCountdownTick each
            // time. The third tick, about three seconds in, shows the caption, so onCountdownTick
            // never receives 0. With a duration of 0 or less, the first tick already shows the
            // caption.
            timeLeft--;
            if (timeLeft > 0) {
                setText(String.valueOf(timeLeft));
                if (listener != null) {
                    listener.onCountdownTick(timeLeft);
                }
                handler.postDelayed(this, 1000);
            } else {
                setText(finalCaption);
                if (listener != null) {
                    listener.onCountdownOver();
                }
            }
        }
    };

    public CountdownView(Context context) {
        super(context);
    }

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Styles the text with textKey and sizeKey of the style manager; counts down from duration
     * seconds, then shows finalCaption.
     */
    public void configure(StyleManager styleManager, String textKey, String sizeKey, int duration, String finalCaption, CountdownListener listener) {
        styleManager.configureTextView(this, textKey, sizeKey);
        this.duration = duration;
        this.finalCaption = finalCaption;
        this.listener = listener;
        setText(String.valueOf(duration));
    }

    public void startCountdown() {
        // Removing any pending tick first stops a restart from running two tick chains at once,
        // which would count twice as fast.
        stopCountdown();
        timeLeft = duration;
        setText(String.valueOf(timeLeft));
        handler.postDelayed(tick, 1000);
    }

    public void stopCountdown() {
        // Only drops the pending tick; the text keeps its last value and the listener is not told.
        handler.removeCallbacks(tick);
    }
}
