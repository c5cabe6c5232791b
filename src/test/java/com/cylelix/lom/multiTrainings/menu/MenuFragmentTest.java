package com.cylelix.lom.multiTrainings.menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.LinearLayout;

import android.app.Activity;
import android.widget.TextView;

import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.communications.CommunicationListFragment;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MenuFragmentTest extends LoggedInLearnerTest {

    private final List<NavigationEvent> pushed = new ArrayList<>();

    @Subscribe
    public void onEvent(NavigationEvent event) {
        if (event.type == NavigationEvent.NavigationEventType.Push) {
            pushed.add(event);
        }
    }

    @Test
    public void menuItemsFromTheMenuFileOpenTheirScreen() {
        Activity host = main.get();
        EventBus.getDefault().register(this);
        try {
            // The learner's name heads the menu
            assertEquals("Alice Martin", ((TextView) host.findViewById(R.id.profile_name)).getText().toString());
            // menu_data.json of the language: home, trainings, catalog, ... in that order
            LinearLayout content = host.findViewById(R.id.menu_content);
            assertTrue(content.getChildCount() >= 3);
            assertTrue(content.getChildAt(0).isSelected());

            View catalog = content.getChildAt(2);
            catalog.performClick();
            shadowOf(Looper.getMainLooper()).idle();

            assertEquals(1, pushed.size());
            assertNotNull(pushed.get(0).fragment);
            assertEquals(MenuType.CATALOG.getFragmentClass(), pushed.get(0).fragment.getClass());
            // The selection follows the click
            assertTrue(catalog.isSelected());
            assertTrue(!content.getChildAt(0).isSelected());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    @Test
    public void theMessagesItemOpensTheMessages() {
        AbstractMainActivity host = (AbstractMainActivity) main.get();
        menuItem(host, "Messages").performClick();
        idle();
        CommunicationListFragment messages = (CommunicationListFragment) host.getCurrentFragment();
        TabLayout tabs = (TabLayout) messages.getView().findViewById(R.id.sliding_tabs);
        assertEquals("Messages (3)", tabs.getTabAt(0).getText().toString());
    }

    /** The item of the main menu that shows this title. */
    public static View menuItem(Activity host, String title) {
        LinearLayout content = host.findViewById(R.id.menu_content);
        for (int i = 0; i < content.getChildCount(); i++) {
            if (title.equals(((TextView) content.getChildAt(i).findViewById(R.id.title)).getText().toString())) {
                return content.getChildAt(i);
            }
        }
        throw new AssertionError("No menu item " + title);
    }
}
