/*
 * Binds the words picker fragment's game container, challenge status view and card support layout
 * after the base sequence bindings are made, and clears those three fields again on unbind.
 */
package com.cylelix.lom.sequences.single;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceChallengeStatusView;
import com.cylelix.lom.sequences.SequenceFragment_ViewBinding;

public class SequenceWordsPickerFragment_ViewBinding<T extends SequenceWordsPickerFragment> extends SequenceFragment_ViewBinding<T> {
    @UiThread
    public SequenceWordsPickerFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails if the id is missing from the layout or the view has another type; the
        // quoted string names the field in that error.
        target.gameContainer = Utils.findRequiredViewAsType(source, R.id.gameContainer, "field 'gameContainer'", ViewGroup.class);
        target.challengeStatusView = Utils.findRequiredViewAsType(source, R.id.challenge_status_view, "field 'challengeStatusView'", SequenceChallengeStatusView.class);
        target.cardSupportFrameLayout = Utils.findRequiredViewAsType(source, R.id.card_support_layout, "field 'cardSupportFrameLayout'", FrameLayout.class);
    }

    @Override
    public void unbind() {
        // The target is held in a local so its fields can still be nulled after the base unbind
        // runs.
        T target = this.target;

        super.unbind();

        target.gameContainer = null;
        target.challengeStatusView = null;
        target.cardSupportFrameLayout = null;
    }
}
