/*
 * Shows the message list against a backend emptied of messages and checks the empty state.
 * beforeStart clears the backend. The test then shows the fragment, starts a refresh, and waits
 * for the swipe spinner to stop before reading visibilities and the caption.
 */
package com.cylelix.lom.communications.messages;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import backend.BackendMessages;

/**
 * No message on the server: the list gives way to the app's empty state.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageListFragmentTest extends LoggedInLearnerTest {

    @Override
    protected void beforeStart() {
        // Leaves the backend with no message, so the refresh below gets an empty list.
        BackendMessages.clear(backend);
    }

    @Test
    public void anEmptyListShowsTheEmptyState() throws Exception {
        MessageListFragment messages = show(new MessageListFragment());
        messages.onRefresh();
        View view = messages.getView();
        // Waits on the spinner rather than on the onRefresh call, because the list and empty views
        // switch only once the refresh has ended.
        waitUntil(() -> !((android.support.v4.widget.SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh)).isRefreshing());
        assertEquals(View.GONE, view.findViewById(R.id.recycler_view).getVisibility());
        View empty = view.findViewById(R.id.no_data);
        assertEquals(View.VISIBLE, empty.getVisibility());
        // The expected caption comes from LocalizationManager, so the check follows whatever
        // language the strings resolve to.
        assertEquals(LocalizationManager.sharedInstance().localizedString("MessagesViewController.placeholder.caption"),
                ((TextView) empty.findViewById(R.id.title)).getText().toString());
    }
}
