/*
 * Binds the ranging, unlock and pin views of a NearableDialogFragment from its layout, on top of
 * the bindings made by the parent binding class, and sets those fields back to null on unbind.
 */
package com.cylelix.lom.dialogs.nearable;

import android.support.annotation.UiThread;
import android.view.View;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.PictoDialogFragment_ViewBinding;

public class NearableDialogFragment_ViewBinding<T extends NearableDialogFragment> extends PictoDialogFragment_ViewBinding<T> {

    @UiThread
    public NearableDialogFragment_ViewBinding(T target, View source) {
        super(target, source);

        // Each lookup fails if the id is missing from the layout or the view has another type; the
        // quoted field name appears in that error.
        target.rangingView = Utils.findRequiredViewAsType(source, R.id.ranging_view, "field 'rangingView'", NearableRangingView.class);
        target.unlockView = Utils.findRequiredViewAsType(source, R.id.unlock_view, "field 'unlockView'", NearableUnlockView.class);
        target.pinView = Utils.findRequiredViewAsType(source, R.id.pin_view, "field 'pinView'", NearablePinView.class);
    }

    @Override
    public void unbind() {
        // Kept in a local so the three fields can still be cleared after super.unbind() has run.
        T target = this.target;

        super.unbind();

        target.rangingView = null;
        target.unlockView = null;
        target.pinView = null;
    }
}
