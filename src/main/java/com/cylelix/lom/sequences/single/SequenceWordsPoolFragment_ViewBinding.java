/*
 * Binds the words pool fragment's game container and card support layout after the base sequence
 * bindings are made, and clears both fields again on unbind.
 */
package com.cylelix.lom.sequences.single;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceFragment_ViewBinding;

public class SequenceWordsPoolFragment_ViewBinding<T extends SequenceWordsPoolFragment> extends SequenceFragment_ViewBinding<T> {
    @UiThread
    public SequenceWordsPoolFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails if the id is missing from the layout or the view has another type; the
        // quoted string names the field in that error.
        target.gameContainer = Utils.findRequiredViewAsType(source, R.id.gameContainer, "field 'gameContainer'", ViewGroup.class);
        target.cardSupportFrameLayout = Utils.findRequiredViewAsType(source, R.id.card_support_layout, "field 'cardSupportFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local so its fields can still be nulled after the base unbind
        // runs.
        T target = this.target;

        super.unbind();

        target.gameContainer = null;
        target.cardSupportFrameLayout = null;
    }
}
