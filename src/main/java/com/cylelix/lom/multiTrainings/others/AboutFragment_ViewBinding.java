/*
 * Fills AboutFragment's blocks list field from the given source view; unbind() nulls it and throws
 * if called a second time.
 */
package com.cylelix.lom.multiTrainings.others;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.cylelix.lom.blocksList.BlocksList;

import com.cylelix.lom.R;

/**
 * Binds the blocks list of AboutFragment; unbind() reverses it.
 */
public class AboutFragment_ViewBinding implements Unbinder {
  private AboutFragment target;

  @UiThread
  public AboutFragment_ViewBinding(AboutFragment target, View source) {
    this.target = target;

    // Throws if the id is absent or its view is not a BlocksList.
    target.blocksList = Utils.findRequiredViewAsType(source, R.id.blocks_list, "field 'blocksList'", BlocksList.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AboutFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulled before the field so that the check above catches repeats.
    this.target = null;

    target.blocksList = null;
  }
}
