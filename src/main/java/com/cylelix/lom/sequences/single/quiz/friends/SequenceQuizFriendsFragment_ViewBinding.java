/*
 * Connects the fragment's four view fields to the views with matching ids in the inflated layout,
 * and clears them again on unbind. Each lookup is required, so a missing or wrongly typed view
 * fails at bind time rather than later. Clearing loadingBar here is what lets the fragment's late
 * server callbacks detect that the view is gone.
 */
package com.cylelix.lom.sequences.single.quiz.friends;

import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.internal.Utils;

import com.cylelix.lom.R;
import com.cylelix.lom.sequences.SequenceFragment_ViewBinding;
import com.cylelix.lom.views.NoDataView;

public class SequenceQuizFriendsFragment_ViewBinding<T extends SequenceQuizFriendsFragment> extends SequenceFragment_ViewBinding<T>
{
    @UiThread
    public SequenceQuizFriendsFragment_ViewBinding(T target, View source)
    {
        super(target, source);

        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", RecyclerView.class);
        target.noDataView = Utils.findRequiredViewAsType(source, R.id.no_data, "field 'noDataView'", NoDataView.class);
        target.loadingBar = Utils.findRequiredViewAsType(source, R.id.loading_bar, "field 'loadingBar'", ProgressBar.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
    }

    @Override
    public void unbind()
    {
        // Read before super.unbind(), so the fields can still be cleared even if the parent resets
        // its stored target.
        T target = this.target;

        super.unbind();

        target.recyclerView = null;
        target.noDataView = null;
        target.loadingBar = null;
        target.swipeRefreshLayout = null;
    }
}
