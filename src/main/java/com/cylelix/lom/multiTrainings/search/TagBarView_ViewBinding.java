/*
 * Connects TagBarView's two view fields to the views with the content and title ids inside a
 * source view, and clears them on unbind. Each lookup is required, so a missing view or a view of
 * the wrong type fails at bind time.
 */
package com.cylelix.lom.multiTrainings.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class TagBarView_ViewBinding implements Unbinder
{
  private TagBarView target;

  @UiThread
  public TagBarView_ViewBinding( TagBarView target )
  {
    // With no separate source, the bar itself is searched for the views.
    this( target, target );
  }

  @UiThread
  public TagBarView_ViewBinding( TagBarView target, View source )
  {
    this.target = target;

    target.contentLayout = Utils.findRequiredViewAsType( source, R.id.content, "field 'contentLayout'", LinearLayout.class );
    target.titleTextView = Utils.findRequiredViewAsType( source, R.id.title, "field 'titleTextView'", TextView.class );
  }

  @Override
  @CallSuper
  public void unbind()
  {
    TagBarView target = this.target;
    // A second unbind throws, because the first one clears the target reference.
    if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.contentLayout = null;
    target.titleTextView = null;
  }
}
