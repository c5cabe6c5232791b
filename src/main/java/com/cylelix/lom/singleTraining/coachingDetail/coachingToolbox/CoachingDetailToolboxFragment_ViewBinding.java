/*
 * Connects a CoachingDetailToolboxFragment to its layout. The list view, background image and
 * title are found in source and stored in the fragment, and row taps on the list are passed to the
 * fragment's onItemClick. unbind clears these fields and the listener, and a second call throws.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingToolbox;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the list, background and title of CoachingDetailToolboxFragment; a tapped row goes to onItemClick.
 */
public class CoachingDetailToolboxFragment_ViewBinding implements Unbinder {
  private CoachingDetailToolboxFragment target;

  /**
   * Kept only so unbind can detach the row listener, which refers to the fragment.
   */
  private View viewSource;

  @UiThread
  public CoachingDetailToolboxFragment_ViewBinding(final CoachingDetailToolboxFragment target, View source) {
    this.target = target;

    // Found as a plain View first because the same view backs both the field and the listener.
    View view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    viewSource = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
    target.backgroundImageView = Utils.findRequiredViewAsType(source, R.id.toolbox_background_image_view, "field 'backgroundImageView'", ImageView.class);
    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.toolbox_title_text_view, "field 'titleTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachingDetailToolboxFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views, so any later unbind finds null and throws.
    this.target = null;

    target.listView = null;
    target.backgroundImageView = null;
    target.titleTextView = null;

    ((AdapterView<?>) viewSource).setOnItemClickListener(null);
    viewSource = null;
  }
}
