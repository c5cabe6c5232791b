/*
 * Binds the four views this fragment uses from the inflated layout onto its fields, after the
 * parent binding has handled its own. Unbinding clears these fields again, so the fragment keeps
 * no references to a destroyed view hierarchy.
 */
package com.cylelix.lom.sequences.single;

import android.support.annotation.UiThread;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceChallengeStatusView;
import com.cylelix.lom.sequences.SequenceFragment_ViewBinding;

public class SequenceGapFillFragment_ViewBinding<T extends SequenceGapFillFragment> extends SequenceFragment_ViewBinding<T> {
    @UiThread
    public SequenceGapFillFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup requires the view to exist with the given type; the string names the field
        // in the error raised otherwise.
        target.viewFlipper = Utils.findRequiredViewAsType(source, R.id.view_flipper, "field 'viewFlipper'", ViewFlipper.class);
        target.challengeStatusView = Utils.findRequiredViewAsType(source, R.id.challenge_status_view, "field 'challengeStatusView'", SequenceChallengeStatusView.class);
        target.cardSupportFrameLayout = Utils.findRequiredViewAsType(source, R.id.card_support_layout, "field 'cardSupportFrameLayout'", FrameLayout.class);
        target.gameContainer = Utils.findRequiredViewAsType(source, R.id.gameContainer, "field 'gameContainer'", ViewGroup.class);
    }

    @Override
    public void unbind() {
        // The target is read before the parent unbind runs, so these fields can still be cleared
        // afterwards.
        T target = this.target;

        super.unbind();

        target.viewFlipper = null;
        target.challengeStatusView = null;
        target.cardSupportFrameLayout = null;
        target.gameContainer = null;
    }
}
