package com.cylelix.lom.communications;

import static org.junit.Assert.assertEquals;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;

import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.communications.messages.MessageListFragment;
import com.cylelix.lom.dialogs.alert.AlertDialogFragment;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Messages (job 19), from the side menu: pulled from the server, the messages tab counts the unread ones; opening a
 * message marks it read and the count drops; "read all" (the top right button) clears it.
 */
@RunWith(RobolectricTestRunner.class)
public class CommunicationListFragmentTest extends LoggedInLearnerTest {

    @Test
    public void unreadCountFollowsOpenedAndReadAllMessages() throws Exception {
        AppCompatActivity activity = (AppCompatActivity) main.get();
        clickMenuItem(MenuType.MESSAGES);
        CommunicationListFragment fragment = (CommunicationListFragment) ((AbstractMainActivity) activity).getCurrentFragment();
        TabLayout tabs = (TabLayout) fragment.getView().findViewById(R.id.sliding_tabs);
        // The messages were fetched at the start
        assertEquals("Messages (3)", tabs.getTabAt(0).getText().toString());

        MessageListFragment messages = null;
        for (Fragment child : fragment.getChildFragmentManager().getFragments()) {
            if (child instanceof MessageListFragment) {
                messages = (MessageListFragment) child;
            }
        }
        RecyclerView list = (RecyclerView) messages.getView().findViewById(R.id.recycler_view);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(3, list.getAdapter().getItemCount());

        list.getChildAt(0).performClick();
        idle();
        assertEquals("Messages (2)", tabs.getTabAt(0).getText().toString());

        // "Read all", the top right button of the messages screen
        activity.findViewById(R.id.right_button).performClick();
        idle();
        AlertDialogFragment alert = (AlertDialogFragment) activity.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName());
        alert.getView().findViewById(R.id.yes_button).performClick();
        idle();
        assertEquals("Messages", tabs.getTabAt(0).getText().toString());
    }
}
