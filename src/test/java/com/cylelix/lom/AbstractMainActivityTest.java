/*
 * Drives a minimal subclass of AbstractMainActivity under Robolectric. NavigationEvents posted on
 * the default EventBus push fragments, and NavigationUtils.goBack pops them. After each
 * main-looper drain, the test checks the back-stack count and the current fragment. A second test
 * resets MessageQueue's singleton through reflection and checks that two posted messages show as
 * alert dialogs one at a time. Each test takes its activity through pause, stop and destroy at the
 * end.
 */
package com.cylelix.lom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.widget.FrameLayout;

import java.lang.reflect.Field;

import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.messages.MessageDescriptionPopup;
import com.cylelix.lom.utils.messages.MessageQueue;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * Fragment navigation of the main activity: NavigationEvents push screens on its back stack, goBack pops
 * them, goBack(code) returns to the screen of that code (the home one when the code is not stacked).
 */
@RunWith(RobolectricTestRunner.class)
public class AbstractMainActivityTest {

    /**
     * The home fragment is the single instance that the tests compare with assertSame. The layout
     * hook is replaced by a bare FrameLayout carrying the content_container id, so no real layout
     * resource is inflated.
     */
    public static class TestMainActivity extends AbstractMainActivity {
        final Fragment home = new Fragment();

        @Override
        public void setContentView(int layoutResID) {
            FrameLayout container = new FrameLayout(this);
            container.setId(R.id.content_container);
            // This calls the View overload, not this int one, so there is no recursion.
            setContentView(container);
        }

        @Override
        protected int getLayout() {
            return 0;
        }

        @Override
        protected Fragment getHomeFragment() {
            return home;
        }

        @Override
        protected boolean canApplyUpdate() {
            return true;
        }

        @Override
        public boolean canDisplayMessage() {
            return true;
        }

        /**
         * Left empty, which replaces the base class's reaction to back-stack changes.
         */
        @Override
        public void onBackStackChanged() {
        }
    }

    /**
     * A fragment that reports the SEQUENCE_QUIZ back-stack code, so goBack with that code has a
     * stacked screen to return to. Any existing layout serves as its resource.
     */
    public static class QuizFragment extends AbstractFragment {
        @Override
        protected int getLayoutResource() {
            return R.layout.activity_splash;
        }

        @Override
        protected void configureStyle() {
        }

        @Override
        public String backStackCode() {
            return BackstackCode.SEQUENCE_QUIZ;
        }
    }

    @Test
    public void navigationEventsPushAndPopTheBackStack() {
        ActivityController<TestMainActivity> controller = Robolectric.buildActivity(TestMainActivity.class).setup();
        TestMainActivity activity = controller.get();
        // After setup the home fragment is shown without a back-stack entry, so the count stays 0
        // until the first push.
        assertSame(activity.home, activity.getCurrentFragment());

        Fragment first = new Fragment();
        // The fragment transaction is only applied after the main looper is drained, which is why
        // idle runs before the checks.
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(first));
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(first, activity.getCurrentFragment());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        NavigationUtils.goBack();
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.home, activity.getCurrentFragment());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());

        // home → quiz (coded) → two more screens; goBack(code) returns to the quiz, goBack(HOME) to home
        QuizFragment quiz = new QuizFragment();
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(quiz));
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(new Fragment()));
        EventBus.getDefault().post(NavigationEvent.pushNavigationEvent(new Fragment()));
        shadowOf(Looper.getMainLooper()).idle();
        // Three pushes give three entries: the quiz, then two plain fragments.
        assertEquals(3, activity.getSupportFragmentManager().getBackStackEntryCount());

        // Pops the two entries above the quiz and keeps the quiz's own entry, so 3 entries become
        // 1.
        NavigationUtils.goBack(BackstackCode.SEQUENCE_QUIZ);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(quiz, activity.getCurrentFragment());
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());

        // No entry carries HOME here, so the whole stack is popped: 1 entry becomes 0 and home
        // shows again.
        NavigationUtils.goBack(BackstackCode.HOME);
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(activity.home, activity.getCurrentFragment());
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
        controller.pause().stop().destroy();
    }

    /** A new message queue, as at the app's start: other tests may have left messages in it. */
    public static void newMessageQueue() throws Exception {
        // The field is static, so the object passed to set is ignored and null is passed for it.
        // The field's value is set to null.
        Field queue = MessageQueue.class.getDeclaredField("sharedInstance");
        queue.setAccessible(true);
        queue.set(null, null);
    }

    @Test
    public void queuedMessagesShowOneAfterTheOther() throws Exception {
        newMessageQueue();
        ActivityController<TestMainActivity> controller = Robolectric.buildActivity(TestMainActivity.class).setup();
        MessageQueue.sharedInstance().postMessage(MessageDescriptionPopup.messagePopup("First", null));
        MessageQueue.sharedInstance().postMessage(MessageDescriptionPopup.messagePopup("Second", null));
        shadowOf(Looper.getMainLooper()).idle();
        // Two messages were posted but only one dialog is shown, because the second waits for the
        // first to be dismissed.
        assertEquals(1, ShadowAlertDialog.getShownDialogs().size());
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("First", shadowOf(first).getMessage().toString());

        // Dismissing the first dialog lets the queue show the second one after the looper drains.
        first.dismiss();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Second", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // Dismissed so that no dialog is left open once the test ends.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        controller.pause().stop().destroy();
    }
}
