/*
 * Connects the crop activity's six view fields to views looked up by id, and routes clicks on the
 * rotate, cancel and OK buttons to the activity's handler methods. ButterKnife.bind in onCreate
 * creates it on the UI thread after setContentView. unbind clears the same fields and listeners
 * and may run only once.
 */
package com.cylelix.lom.utils.avatar;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.edmodo.cropper.CropImageView;
import com.cylelix.lom.R;

public class AvatarCropActivity_ViewBinding implements Unbinder {
  private AvatarCropActivity target;

  private View view2131689672;

  private View view2131689671;

  private View view2131689674;

  private View view2131689675;

  @UiThread
  public AvatarCropActivity_ViewBinding(AvatarCropActivity target) {
    // Searches the whole window, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AvatarCropActivity_ViewBinding(final AvatarCropActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent; the text names the field and method for that
    // error message.
    view = Utils.findRequiredView(source, R.id.rotate_left, "field 'btnRotateLeft' and method 'rotateLeft'");
    target.btnRotateLeft = Utils.castView(view, R.id.rotate_left, "field 'btnRotateLeft'", ImageButton.class);
    // The clicked view is kept so that unbind can detach its listener.
    view2131689672 = view;
    // The debouncing listener drops repeat clicks that arrive before the previous click has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotateLeft();
      }
    });
    view = Utils.findRequiredView(source, R.id.rotate_right, "field 'btnRotateRight' and method 'rotateRight'");
    target.btnRotateRight = Utils.castView(view, R.id.rotate_right, "field 'btnRotateRight'", ImageButton.class);
    view2131689671 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.rotateRight();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancel, "field 'btnCancel' and method 'onCancel'");
    target.btnCancel = Utils.castView(view, R.id.cancel, "field 'btnCancel'", Button.class);
    view2131689674 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.send, "field 'btnSend' and method 'saveUploadCroppedImage'");
    target.btnSend = Utils.castView(view, R.id.send, "field 'btnSend'", Button.class);
    view2131689675 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.saveUploadCroppedImage();
      }
    });
    // These two views only fill fields and have no click handler, so no reference is kept for
    // unbind.
    target.cropImageView = Utils.findRequiredViewAsType(source, R.id.avatar_crop, "field 'cropImageView'", CropImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AvatarCropActivity target = this.target;
    // A second call fails here because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRotateLeft = null;
    target.btnRotateRight = null;
    target.btnCancel = null;
    target.btnSend = null;
    target.cropImageView = null;
    target.titleTextView = null;

    // Removing the listeners drops the anonymous classes' references to the activity.
    view2131689672.setOnClickListener(null);
    view2131689672 = null;
    view2131689671.setOnClickListener(null);
    view2131689671 = null;
    view2131689674.setOnClickListener(null);
    view2131689674 = null;
    view2131689675.setOnClickListener(null);
    view2131689675 = null;
  }
}
