/*
 * Connects LevelPopupView's annotated fields and click handler to views found in an inflated
 * hierarchy. The constructor looks each view up by id and writes it into the target, and unbind
 * reverses every assignment. It keeps the target and the play button so that unbind can detach the
 * listener and release both. unbind may run only once.
 */
package com.cylelix.lom.sequences.single.wordspicker;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class LevelPopupView_ViewBinding<T extends LevelPopupView> implements Unbinder {
    protected T target;

    private View playButtonView;

    @UiThread
    public LevelPopupView_ViewBinding(final T target, View source) {
        this.target = target;

        // findRequiredView fails when the id is absent, and the quoted text names the field in
        // that error.
        target.contentView = Utils.findRequiredView(source, R.id.popup_layout, "field 'contentView'");
        target.levelTextView = Utils.findRequiredViewAsType(source, R.id.level_text_view, "field 'levelTextView'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.play_button, "field 'playButton' and method 'startSequence'");
        target.playButton = Utils.castView(view, R.id.play_button, "field 'playButton'", Button.class);
        playButtonView = view;
        // The debouncing listener suppresses rapid repeated clicks before they reach
        // startSequence.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.startSequence();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A null target means unbind already ran, so a second call throws instead of doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.contentView = null;
        target.levelTextView = null;
        target.playButton = null;

        playButtonView.setOnClickListener(null);
        playButtonView = null;

        this.target = null;
    }
}
