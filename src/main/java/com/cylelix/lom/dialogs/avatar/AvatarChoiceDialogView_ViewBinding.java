/*
 * Fills an AvatarChoiceDialogView's title field and its camera, gallery and cancel button fields
 * from the view tree, and clears them on unbind. A binding can unbind only once.
 */
package com.cylelix.lom.dialogs.avatar;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class AvatarChoiceDialogView_ViewBinding implements Unbinder {
  private AvatarChoiceDialogView target;

  public AvatarChoiceDialogView_ViewBinding(AvatarChoiceDialogView target) {
    // With no source given, the views are looked up inside the target view itself.
    this(target, target);
  }

  public AvatarChoiceDialogView_ViewBinding(AvatarChoiceDialogView target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.cameraButton = Utils.findRequiredViewAsType(source, R.id.camera_button, "field 'cameraButton'", Button.class);
    target.galleryButton = Utils.findRequiredViewAsType(source, R.id.gallery_button, "field 'galleryButton'", Button.class);
    target.cancelButton = Utils.findRequiredViewAsType(source, R.id.cancel_button, "field 'cancelButton'", Button.class);
  }

  @Override
  public void unbind() {
    AvatarChoiceDialogView target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is dropped before the fields are cleared, so a second call fails at the check
    // above.
    this.target = null;

    target.titleTextView = null;
    target.cameraButton = null;
    target.galleryButton = null;
    target.cancelButton = null;
  }
}
