/*
 * Drives the coaching screen through NavigationEvent pushes instead of a navigation host. The test
 * collects Push events from EventBus and attaches the pushed fragment to a plain AppCompatActivity
 * itself. After a forced measure and layout, it finds the sequences-list child fragment and reads
 * the coaching title and the two row titles from the list's adapter. It then clicks the first row
 * and expects a second push carrying the challenge player. TrainingFixture's Realm data is deleted
 * after each test.
 */
package com.cylelix.lom.singleTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.impl.Coaching;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.sequences.scroll.impl.SequenceChallengeFragment;
import com.cylelix.lom.singleTraining.coachingDetail.coachingDefault.CoachingDetailDefaultFragment;
import com.cylelix.lom.singleTraining.coachingDetail.coachingDefault.CoachingDetailSequencesListFragment;
import com.cylelix.lom.utils.NavigationUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

/**
 * A coaching opened through NavigationUtils.showCoaching shows its sequences list, whose rows open
 * their sequence.
 */
@RunWith(RobolectricTestRunner.class)
public class CoachingDetailTest {
    /**
     * Only Push events are kept, so index 0 is the coaching detail and index 1 the player opened
     * by the row tap.
     */
    private final List<NavigationEvent> pushes = new ArrayList<>();

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        TrainingFixture.deleteRealms();
    }

    @Subscribe
    public void onEvent(NavigationEvent event) {
        if (event.type == NavigationEvent.NavigationEventType.Push) pushes.add(event);
    }

    @Test
    public void coachingShowsItsSequencesWhichOpenTheirPlayer() throws Exception {
        Training training = TrainingFixture.install(TrainingFixture.TRAINING_T1);
        Coaching coaching = Coaching.coachingForTraining("c1", training.getUid());
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();

        NavigationUtils.showCoaching(activity, coaching);
        assertEquals(1, pushes.size());
        Fragment detail = pushes.get(0).fragment;
        assertTrue(detail instanceof CoachingDetailDefaultFragment);
        // commitNow adds the fragment at once, so getView() on the next line already returns its
        // view.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, detail).commitNow();
        View root = detail.getView();
        // Gives the view tree a fixed 480 by 800 size by hand before draining the looper, so
        // children that depend on layout, such as the pager's pages, can be created.
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 800);
        shadowOf(Looper.getMainLooper()).idle();

        // If no page of that type exists, list stays null and the next line throws a
        // NullPointerException, which fails the test.
        CoachingDetailSequencesListFragment list = null;
        for (Fragment page : detail.getChildFragmentManager().getFragments()) {
            if (page instanceof CoachingDetailSequencesListFragment) list = (CoachingDetailSequencesListFragment) page;
        }
        assertEquals("Basics", ((TextView) list.getView().findViewById(R.id.title_text_view)).getText().toString());
        ListView listView = list.getView().findViewById(R.id.list_view);
        assertEquals(2, listView.getAdapter().getCount());
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            // Rows are built straight from the adapter rather than read from the ListView's
            // children, so the check does not depend on which rows were laid out.
            View row = listView.getAdapter().getView(i, null, listView);
            titles.add(((TextView) row.findViewById(R.id.title)).getText().toString());
        }
        // Compared ignoring case, so a row that changes the title's casing still passes;
        // titles.toString() is the failure message.
        assertTrue(titles.toString(), titles.get(0).equalsIgnoreCase("Challenge") && titles.get(1).equalsIgnoreCase("Lesson"));

        // a tapped row opens its sequence's player
        listView.performItemClick(null, 0, 0);
        assertEquals(2, pushes.size());
        assertTrue(pushes.get(1).fragment instanceof SequenceChallengeFragment);
    }
}
