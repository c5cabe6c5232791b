/*
 * Shows a strip of previous and next buttons, a progress bar and an "n/total" label, and forwards
 * button clicks to a listener. Each setter stores its value and calls refresh(), which recomputes
 * every visibility and the progress from the stored state, so the setters may be called in any
 * order. The position is pushed in from outside, by the pager's page changes or by resetProgress.
 */
package com.cylelix.lom.sequences.scroll;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.cylelix.lom.R;

/**
 * Strip under a pager of cards: previous and next buttons and the progression ("3/12") through the
 * cards. With an end card, the page after the last card is the end page: the strip shows the
 * progression complete there and offers no next button.
 */
public class SequenceScrollProgressView extends LinearLayout {

    public interface Listener {
        void nextCard();

        void previousCard();
    }

    private ImageButton previousButton;
    private ImageButton nextButton;
    private ProgressBar progressBar;
    private TextView progressTextView;

    /**
     * May stay null, and clicks then do nothing.
     */
    private Listener listener;
    private int itemsCount;
    /**
     * Zero-based page index; with an end card, the end page's index equals itemsCount.
     */
    private int position;
    private boolean hasEndCard;
    private boolean showProgression = true;
    /**
     * When false, hides the next button even before the last page; when true, it still cannot show
     * the button past lastPosition.
     */
    private boolean nextButtonAllowed = true;

    public SequenceScrollProgressView(Context context) {
        super(context);
        init(context);
    }

    public SequenceScrollProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        inflate(context, R.layout.view_sequence_scroll_progress, this);
        previousButton = (ImageButton) findViewById(R.id.previous_button);
        nextButton = (ImageButton) findViewById(R.id.next_button);
        progressBar = (ProgressBar) findViewById(R.id.progress_bar);
        progressTextView = (TextView) findViewById(R.id.progress_text_view);
        previousButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.previousCard();
                }
            }
        });
        nextButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.nextCard();
                }
            }
        });
        // Applies the defaults (no items, position 0), so both buttons start hidden and the label
        // starts empty.
        refresh();
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setItemsCount(int itemsCount) {
        this.itemsCount = itemsCount;
        refresh();
    }

    public void setHasEndCard(boolean hasEndCard) {
        this.hasEndCard = hasEndCard;
        refresh();
    }

    public void showProgression(boolean showProgression) {
        this.showProgression = showProgression;
        refresh();
    }

    /**
     * Whether the current card lets the learner go on (e.g. a survey card once answered).
     */
    public void showNextButton(boolean show) {
        this.nextButtonAllowed = show;
        refresh();
    }

    public void setPosition(int position) {
        this.position = position;
        refresh();
    }

    public int getPosition() {
        return position;
    }

    public void resetProgress() {
        setPosition(0);
    }

    private void refresh() {
        // Index of the last page the next button can lead to. With 12 cards it is 12 (the end
        // page) when there is an end card and 11 without one. With no cards and no end card it is
        // -1, so next stays hidden.
        int lastPosition = hasEndCard ? itemsCount : itemsCount - 1;
        // Uses >= so that any position past the last card, not only the end page itself, counts as
        // being on the end card.
        boolean onEndCard = hasEndCard && position >= itemsCount;
        // Going back from the end page is not offered.
        previousButton.setVisibility(position > 0 && !onEndCard ? VISIBLE : INVISIBLE);
        nextButton.setVisibility(position < lastPosition && nextButtonAllowed ? VISIBLE : INVISIBLE);

        // One-based number of the current card, capped at the total. With 12 cards, position 3
        // shows 4/12, and the end page (position 12) shows 12/12 rather than 13/12.
        int shown = Math.min(position + 1, itemsCount);
        // The max is kept at least 1, so an empty sequence still gets a valid bar.
        progressBar.setMax(Math.max(itemsCount, 1));
        progressBar.setProgress(onEndCard ? itemsCount : shown);
        // With no items the label is empty rather than 0/0.
        progressTextView.setText(itemsCount > 0 ? shown + "/" + itemsCount : "");
        // INVISIBLE rather than GONE, so hiding the progression keeps its space in the layout.
        progressBar.setVisibility(showProgression ? VISIBLE : INVISIBLE);
        progressTextView.setVisibility(showProgression ? VISIBLE : INVISIBLE);
    }
}
