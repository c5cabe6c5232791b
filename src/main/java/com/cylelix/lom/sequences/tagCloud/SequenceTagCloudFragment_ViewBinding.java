/*
 * Looks up the loading view and the words layout of the tag cloud fragment, on top of what the
 * parent binding already finds. unbind() sets both fields back to null.
 */
package com.cylelix.lom.sequences.tagCloud;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceFragment_ViewBinding;

/**
 * Binds the loading view and the words list of the tag-cloud player.
 */
public class SequenceTagCloudFragment_ViewBinding<T extends SequenceTagCloudFragment> extends SequenceFragment_ViewBinding<T> {
  @UiThread
  public SequenceTagCloudFragment_ViewBinding(T target, View source) {
    super(target, source);

    target.loadingView = Utils.findRequiredViewAsType(source, R.id.tag_cloud_loading_view, "field 'loadingView'", SequenceTagCloudLoadingView.class);
    target.wordsLayout = Utils.findRequiredViewAsType(source, R.id.tag_cloud_words_layout, "field 'wordsLayout'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The target is read into a local before super.unbind(), so these fields can still be cleared
    // even if the parent clears this.target.
    super.unbind();

    target.loadingView = null;
    target.wordsLayout = null;
  }
}
