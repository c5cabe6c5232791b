/*
 * Connects a CoachingDetailSequencesListFragment to its layout: the constructor finds the title
 * text view and the list view in source, stores them in the fragment's fields and sends list row
 * taps to the fragment's onItemClick. unbind undoes both, and only once per binding.
 */
package com.cylelix.lom.singleTraining.coachingDetail.coachingDefault;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

/**
 * Binds the title and the sequences list of CoachingDetailSequencesListFragment; a tapped row goes to onItemClick.
 */
public class CoachingDetailSequencesListFragment_ViewBinding implements Unbinder {
  private CoachingDetailSequencesListFragment target;

  /**
   * The list view that carries the click listener, kept so unbind can remove it; the anonymous
   * listener holds the fragment until then.
   */
  private View viewSource;

  @UiThread
  public CoachingDetailSequencesListFragment_ViewBinding(final CoachingDetailSequencesListFragment target, View source) {
    this.target = target;

    target.titleTextView = Utils.findRequiredViewAsType(source, R.id.title_text_view, "field 'titleTextView'", TextView.class);
    // Looked up once as a plain View because the same view backs both the listView field and the
    // click listener.
    View view = Utils.findRequiredView(source, R.id.list_view, "field 'listView' and method 'onItemClick'");
    target.listView = Utils.castView(view, R.id.list_view, "field 'listView'", ListView.class);
    viewSource = view;
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onItemClick(p0, p1, p2, p3);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CoachingDetailSequencesListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the views are cleared, so a repeated unbind finds null and throws.
    this.target = null;

    target.titleTextView = null;
    target.listView = null;

    ((AdapterView<?>) viewSource).setOnItemClickListener(null);
    viewSource = null;
  }
}
