/*
 * Connects TagButtonView's icon and title fields to the views with the picto and title ids inside
 * a source view, and clears them on unbind. The lookups are required, so a missing view or a view
 * of the wrong type fails when binding.
 */
package com.cylelix.lom.multiTrainings.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class TagButtonView_ViewBinding implements Unbinder
{
  private TagButtonView target;

  @UiThread
  public TagButtonView_ViewBinding( TagButtonView target )
  {
    // The button itself is used as the source to search.
    this( target, target );
  }

  @UiThread
  public TagButtonView_ViewBinding( TagButtonView target, View source )
  {
    this.target = target;

    target.pictoImageView = Utils.findRequiredViewAsType( source, R.id.picto, "field 'pictoImageView'", ImageView.class );
    target.titleTextView = Utils.findRequiredViewAsType( source, R.id.title, "field 'titleTextView'", TextView.class );
  }

  @Override
  @CallSuper
  public void unbind()
  {
    TagButtonView target = this.target;
    // Unbinding twice throws, because the first call clears the target.
    if ( target == null ) throw new IllegalStateException( "Bindings already cleared." );
    this.target = null;

    target.pictoImageView = null;
    target.titleTextView = null;
  }
}
