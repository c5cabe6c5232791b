/*
 * Binds ProfileV2ContentFragment's annotated fields and click methods to the views of an inflated
 * layout. The constructor looks up each id in source, stores the view on the target and attaches
 * click listeners for the avatar and the edit button. unbind reverses this by clearing every field
 * and both listeners, so the views no longer point at the fragment. One instance binds once and
 * can be unbound only once.
 */
package com.cylelix.lom.profile;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.cylelix.lom.R;
import com.cylelix.lom.views.AvatarLettersView;
import com.cylelix.lom.views.HeaderImageView;
import com.cylelix.lom.views.NoDataView;
import com.cylelix.modules.widget.circularImageView.CircularImageView;

public class ProfileV2ContentFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the bindings as cleared.
   */
  private ProfileV2ContentFragment target;

  /**
   * Kept only so unbind can remove the listeners attached in the constructor.
   */
  private View avatarClickView;
  private View editClickView;

  public ProfileV2ContentFragment_ViewBinding(final ProfileV2ContentFragment target,
      View source) {
    this.target = target;

    View view;
    // A missing id or a view of the wrong type makes the lookup throw, with the quoted text naming
    // the field.
    target.coordinatorLayout = Utils.findRequiredViewAsType(source, R.id.coordinator_layout, "field 'coordinatorLayout'", CoordinatorLayout.class);
    view = Utils.findRequiredView(source, R.id.avatar, "field 'avatarImageView' and method 'onAvatarClick'");
    target.avatarImageView = Utils.castView(view, R.id.avatar, "field 'avatarImageView'", CircularImageView.class);
    avatarClickView = view;
    // The debouncing listener ignores a click that arrives while an earlier click is still being
    // handled, so a double tap posts only one ChangeAvatarEvent.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onAvatarClick();
      }
    });
    target.avatarImageImageView = Utils.findRequiredViewAsType(source, R.id.avatar_image, "field 'avatarImageImageView'", AvatarLettersView.class);
    target.bannerImageView = Utils.findRequiredViewAsType(source, R.id.banner, "field 'bannerImageView'", HeaderImageView.class);
    target.nameTextView = Utils.findRequiredViewAsType(source, R.id.name, "field 'nameTextView'", TextView.class);
    target.functionTextView = Utils.findRequiredViewAsType(source, R.id.function, "field 'functionTextView'", TextView.class);
    target.headerLayout = Utils.findRequiredViewAsType(source, R.id.appbar, "field 'headerLayout'", AppBarLayout.class);
    target.statsLayout = Utils.findRequiredViewAsType(source, R.id.profile_stats_list, "field 'statsLayout'", LinearLayout.class);
    target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", NoDataView.class);
    target.badgeTitle = Utils.findRequiredViewAsType(source, R.id.badgeTitle, "field 'badgeTitle'", TextView.class);
    target.badgesRecyclerView = Utils.findRequiredViewAsType(source, R.id.badgeByTraining, "field 'badgesRecyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edit, "field 'editButton' and method 'onEditProfileClick'");
    target.editButton = Utils.castView(view, R.id.edit, "field 'editButton'", ImageButton.class);
    editClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onEditProfileClick();
      }
    });
    target.collapsingToolbar = Utils.findRequiredViewAsType(source, R.id.collapsing_toolbar, "field 'collapsingToolbar'", CollapsingToolbarLayout.class);
    // The separator is bound as a plain View, so no type cast is needed.
    target.separator = Utils.findRequiredView(source, R.id.separator, "field 'separator'");
  }

  @Override
  public void unbind() {
    ProfileV2ContentFragment target = this.target;
    // A second call throws instead of clearing the bindings twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.coordinatorLayout = null;
    target.avatarImageView = null;
    target.avatarImageImageView = null;
    target.bannerImageView = null;
    target.nameTextView = null;
    target.functionTextView = null;
    target.headerLayout = null;
    target.statsLayout = null;
    target.noDataView = null;
    target.badgeTitle = null;
    target.badgesRecyclerView = null;
    target.editButton = null;
    target.collapsingToolbar = null;
    target.separator = null;

    // Removing the listeners stops the views from holding on to the fragment through the anonymous
    // click handlers.
    avatarClickView.setOnClickListener(null);
    avatarClickView = null;
    editClickView.setOnClickListener(null);
    editClickView = null;
  }
}
