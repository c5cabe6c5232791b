/*
 * Binds the views of a WallVideoItem. The parent binding handles the header, footer and root, and
 * this class adds the content image, the play logo, the title, the description and the
 * rounded-corner layout. Its unbind clears those five fields and then calls the parent's unbind.
 */
package com.cylelix.lom.wall.items;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.views.RoundedCornerLinearLayout;
import com.cylelix.lom.wall.items.common.AbstractWallItem_ViewBinding;

public class WallVideoItem_ViewBinding extends AbstractWallItem_ViewBinding {
  private WallVideoItem target;

  @UiThread
  public WallVideoItem_ViewBinding(WallVideoItem target) {
    this(target, target);
  }

  @UiThread
  public WallVideoItem_ViewBinding(WallVideoItem target, View source) {
    // The parent binds the shared fields before this constructor binds the video-specific ones.
    super(target, source);

    this.target = target;

    // The content image field is bound to the view with the video id, so the video item's picture
    // lives in that view and not under an image id.
    target.contentImageView = Utils.findRequiredViewAsType(source, R.id.video, "field 'contentImageView'", ImageView.class);
    target.playLogoImageView = Utils.findRequiredViewAsType(source, R.id.play_logo, "field 'playLogoImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleTextView'", TextView.class);
    target.descriptionTextView = Utils.findRequiredViewAsType(source, R.id.description, "field 'descriptionTextView'", TextView.class);
    target.roundedCornerLayout = Utils.findRequiredViewAsType(source, R.id.rounded_corner_layout, "field 'roundedCornerLayout'", RoundedCornerLinearLayout.class);
  }

  @Override
  public void unbind() {
    WallVideoItem target = this.target;
    // Throws on a second unbind, so both this guard and the parent's guard run only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.contentImageView = null;
    target.playLogoImageView = null;
    target.titleTextView = null;
    target.descriptionTextView = null;
    target.roundedCornerLayout = null;

    // Parent clearing comes last, after the subclass fields are cleared.
    super.unbind();
  }
}
