/*
 * Connects an ObjectivesDialogFragment to its layout on top of the PictoDialogFragment binding.
 * The super constructor binds the base views first. This constructor then finds the root, banner,
 * title, description and button views and routes debounced button clicks to onButtonClick. unbind
 * clears this level's fields and listener before calling super.unbind, the reverse of the binding
 * order.
 */
package com.cylelix.lom.dialogs.objectives;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.PictoDialogFragment_ViewBinding;
import com.cylelix.lom.views.PlaceholderImageView;

public class ObjectivesDialogFragment_ViewBinding extends PictoDialogFragment_ViewBinding {
  private ObjectivesDialogFragment target;

  /**
   * Holds the button view so that its listener can still be removed after target.button is set to
   * null.
   */
  private View buttonView;

  @UiThread
  public ObjectivesDialogFragment_ViewBinding(final ObjectivesDialogFragment target, View source) {
    super(target, source);

    this.target = target;

    target.rootLayout = Utils.findRequiredViewAsType(source, R.id.root, "field 'rootLayout'", LinearLayout.class);
    target.bannerView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerView'", PlaceholderImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.button, "field 'button' and method 'onButtonClick'");
    target.button = Utils.castView(view, R.id.button, "field 'button'", Button.class);
    buttonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick();
      }
    });
  }

  @Override
  public void unbind() {
    ObjectivesDialogFragment target = this.target;
    // A repeated unbind throws here before super.unbind runs, so the base binding is also cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rootLayout = null;
    target.bannerView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.button = null;

    buttonView.setOnClickListener(null);
    buttonView = null;

    // Runs last, so the base binding's fields are cleared after this subclass's fields.
    super.unbind();
  }
}
