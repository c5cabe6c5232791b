/*
 * Extends LoggedInLearnerTest, using its main activity and backend, and inherits waitUntil, idle,
 * settle and tapTraining from it. Every EventBus event is recorded in one list, so tests can read
 * the latest NavigationEvent after an action. Installs go through InstallDialogFragment: the
 * description page's button leads to the settings page, whose button installs or updates the
 * training and then pushes TrainingDetailFragment. Helpers find child fragments by type or by
 * simple class name. They also lay out recycler views at a fixed size so rows exist, and gather
 * visible TextView texts recursively for assertions.
 */
package com.cylelix.lom.trainingDetail;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cylelix.lom.AbstractMainActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.model.realm.RealmTraining;
import com.cylelix.lom.data.model.realm.RealmTrainingUpdate;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.dialogs.install.InstallDialogFragment;
import com.cylelix.lom.dialogs.install.pages.InstallDescriptionPageFragment;
import com.cylelix.lom.dialogs.install.pages.InstallSettingsPageFragment;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.utils.BackstackCode;
import com.cylelix.lom.utils.NavigationUtils;
import com.cylelix.lom.utils.configurationManager.StyleManager;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import backend.BackendTrainings;
import io.realm.Realm;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * Opening a training from the catalogue, against the stand-in server: not installed, it asks to
 * install it; installed, its detail shows the description, content and ranking tabs and the
 * statistics panel, its locked rows tell their lock reason, and its settings button updates it.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingDetailTest extends LoggedInLearnerTest {
    private AppCompatActivity activity;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() {
        EventBus.getDefault().register(this);
        // The base class's activity is cast so the support fragment manager and findViewById can
        // be used.
        activity = (AppCompatActivity) main.get();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    private static Training training(String uid) {
        // Asks the factory anew on each call, so checks such as isAccessible() are read after the
        // install has run.
        return EntitiesFactory.entityForUID(Training.class.getSimpleName(), uid);
    }

    private NavigationEvent lastNavigation() {
        // Scans from the end, so the most recent NavigationEvent is returned; it gives null when
        // none was posted since the last clear, which the waitUntil conditions rely on.
        for (int i = events.size() - 1; i >= 0; i--) {
            if (events.get(i) instanceof NavigationEvent) return (NavigationEvent) events.get(i);
        }
        return null;
    }

    private static <T extends Fragment> T page(Fragment parent, Class<T> type) {
        // Returns the first child fragment of the given type; the AssertionError makes a missing
        // page fail with its class name instead of a later NullPointerException.
        for (Fragment fragment : parent.getChildFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Opens the training and returns its install dialog, shown. */
    private InstallDialogFragment openNotInstalled(Training training) throws Exception {
        NavigationUtils.showTraining(activity, training);
        NavigationEvent event = lastNavigation();
        // A training that is not installed opens as a Modal event carrying the install dialog.
        // Draining the looper then commits the dialog under the tag "dialog".
        assertEquals(NavigationEvent.NavigationEventType.Modal, event.type);
        InstallDialogFragment dialog = (InstallDialogFragment) event.fragment;
        shadowOf(Looper.getMainLooper()).idle();
        assertSame(dialog, activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        return toSettingsPage(dialog);
    }

    /** The description page's download prepares the update, then shows the settings page. */
    private static InstallDialogFragment toSettingsPage(InstallDialogFragment dialog) throws Exception {
        // The description page's button starts preparing the download; when that is done, the
        // pager moves to index 1, the settings page, which is what the wait polls for.
        page(dialog, InstallDescriptionPageFragment.class).getView().findViewById(R.id.button).performClick();
        final ViewPager pager = dialog.getView().findViewById(R.id.view_pager);
        waitUntil(() -> pager.getCurrentItem() == 1);
        assertEquals(1, pager.getCurrentItem());
        return dialog;
    }

    private static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView counts if its own visibility is VISIBLE, even inside a hidden parent.
        // Children are visited depth first in index order, and buttons count too, being TextViews.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) texts.add(((TextView) view).getText().toString());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
        }
        return texts;
    }

    @Test
    public void notInstalledTrainingIsInstalledThenShowsDescriptionContentAndRanking() throws Exception {
        // Not accessible before the install; the same check after the settings button shows that
        // the install changed it.
        assertFalse(training("training-1").isAccessible());
        InstallDialogFragment dialog = openNotInstalled(training("training-1"));

        events.clear();
        InstallSettingsPageFragment settings = page(dialog, InstallSettingsPageFragment.class);
        settings.getView().findViewById(R.id.button).performClick();
        // Because events was cleared just before the click, the first NavigationEvent to arrive is
        // the one that follows the install.
        waitUntil(() -> lastNavigation() != null);
        assertTrue(training("training-1").isAccessible());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));

        // installed: the training opens on its detail
        NavigationEvent event = lastNavigation();
        assertEquals(NavigationEvent.NavigationEventType.Push, event.type);
        Fragment detail = event.fragment;
        assertTrue(detail instanceof TrainingDetailFragment);
        shadowOf(Looper.getMainLooper()).idle();
        // Draining the looper commits the push, after which the activity reports the detail as its
        // current fragment.
        assertSame(detail, ((AbstractMainActivity) activity).getCurrentFragment());

        TabLayout tabs = detail.getView().findViewById(R.id.sliding_tabs);
        assertEquals(3, tabs.getTabCount());
        assertEquals("Description", tabs.getTabAt(0).getText().toString());
        assertEquals("Content", tabs.getTabAt(1).getText().toString());
        assertEquals("Ranking", tabs.getTabAt(2).getText().toString());

        ViewPager pager = detail.getView().findViewById(R.id.view_pager);
        // The description page's text is found among all visible texts under the pager, whichever
        // page holds it.
        assertTrue(texts(pager).contains("About Sample training."));

        // content: the coachings' headers and their sequences
        pager.setCurrentItem(1);
        shadowOf(Looper.getMainLooper()).idle();
        // findRecycler lays the list out at 480 by 2000 so its rows become children that texts()
        // can read.
        RecyclerView content = findRecycler(pager, "TrainingDetailContentFragment");
        assertTrue(texts(content).contains("Discover"));

        // ranking: the learners of the training, the learner's own row highlighted
        pager.setCurrentItem(2);
        final RecyclerView ranking = findRecycler(pager, "TrainingDetailRankingFragment");
        // Ranking rows arrive from a request, so the test waits for two items. It then lays the
        // list out again, because findRecycler laid it out before the data came in.
        waitUntil(() -> ranking.getAdapter().getItemCount() == 2);
        ranking.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        ranking.layout(0, 0, 480, 800);
        List<String> rows = texts(ranking);
        assertTrue(rows.toString(), rows.contains("Alice Martin") && rows.contains("Bob Durand"));
        // The learner's own row is told apart by its ColorDrawable background matching the style
        // color "training.ranking.user". The cast below expects every row's background to be a
        // ColorDrawable. Exactly one row may match, and it must hold the logged-in learner's name.
        int userColor = StyleManager.sharedInstance().colorForKey("training.ranking.user");
        int highlighted = 0;
        for (int i = 0; i < ranking.getChildCount(); i++) {
            View row = ranking.getChildAt(i);
            if (((ColorDrawable) row.getBackground()).getColor() == userColor) {
                highlighted++;
                assertTrue(texts(row).contains("Alice Martin"));
            }
        }
        assertEquals(1, highlighted);
    }

    private RecyclerView findRecycler(ViewPager pager, String fragmentName) {
        // Matches pages by simple class name. The tall 2000-pixel layout makes more rows children
        // than an 800-pixel screen would.
        for (Fragment fragment : ((TrainingDetailFragment) pagerOwner(pager)).getChildFragmentManager().getFragments()) {
            if (fragment.getClass().getSimpleName().equals(fragmentName)) {
                RecyclerView recycler = fragment.getView().findViewById(R.id.recycler_view);
                recycler.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
                recycler.layout(0, 0, 480, 2000);
                return recycler;
            }
        }
        throw new AssertionError("no " + fragmentName);
    }

    private Fragment pagerOwner(ViewPager pager) {
        // Returns the activity's current fragment, which callers expect to be the detail holding
        // the pager.
        return ((AbstractMainActivity) activity).getCurrentFragment();
    }

    @Test
    public void installRefusedOnAFailedDownload() throws Exception {
        // The training's update record is fetched now and edited below, after the description page
        // has prepared the download and before the settings page's install is started.
        final RealmTrainingUpdate update = ((RealmTraining) training("training-1").getRealmObject()).getUpdate();
        InstallDialogFragment dialog = openNotInstalled(training("training-1"));
        // the archive then fails its md5 check
        RealmManager.sharedInstance().getDefaultRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                try {
                    JSONObject manifest = new JSONObject(update.getArchiveManifest());
                    update.setArchiveManifest(manifest.put("md5", "0123456789abcdef0123456789abcdef").toString());
                } catch (Exception e) {
                    throw new RuntimeException(e);
                }
            }
        });

        events.clear();
        final InstallSettingsPageFragment settings = page(dialog, InstallSettingsPageFragment.class);
        final TextView error = settings.getView().findViewById(R.id.error);
        settings.getView().findViewById(R.id.button).performClick();
        // The failure is shown by the error view becoming visible. The assertions that follow
        // require the button to be enabled again, the training still inaccessible, the dialog
        // still shown, and no navigation since the clear.
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, error.getVisibility());
        assertTrue(settings.getView().findViewById(R.id.button).isEnabled());
        assertFalse(training("training-1").isAccessible());
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        assertTrue(events.stream().noneMatch(e -> e instanceof NavigationEvent));
    }

    @Test
    public void anUpdateFromTheDetailBringsItsChangedMediaAndLeavesOneDetail() throws Exception {
        InstallDialogFragment install = openNotInstalled(training("training-1"));
        events.clear();
        page(install, InstallSettingsPageFragment.class).getView().findViewById(R.id.button).performClick();
        waitUntil(() -> lastNavigation() != null);
        // These bytes are published as a new version of training-1. After the update, image.png in
        // the training's assets folder must equal them byte for byte.
        byte[] image = "version 2".getBytes(StandardCharsets.UTF_8);
        BackendTrainings.publishNewVersion(backend, "training-1", image);

        // the installed training's detail, its settings button: the install dialog learns of the new version and updates it
        activity.findViewById(R.id.right_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The settings button's latest navigation carries the install dialog, which toSettingsPage
        // walks to its settings page as for a first install.
        InstallDialogFragment update = toSettingsPage((InstallDialogFragment) lastNavigation().fragment);
        events.clear();
        page(update, InstallSettingsPageFragment.class).getView().findViewById(R.id.button).performClick();
        // Waits until the latest navigation is a Push, not merely any navigation event.
        waitUntil(() -> lastNavigation() != null && lastNavigation().type == NavigationEvent.NavigationEventType.Push);

        assertArrayEquals(image, Files.readAllBytes(new File(AssetsManager.forID("training-1").assetsFolderPath(), "image.png").toPath()));
        FragmentManager fragments = activity.getSupportFragmentManager();
        int details = 0;
        // Counts back-stack entries named BackstackCode.TRAINING_DETAIL; after an install and an
        // update there must be exactly one, so the update's detail does not pile on top of the
        // install's.
        for (int i = 0; i < fragments.getBackStackEntryCount(); i++) {
            details += BackstackCode.TRAINING_DETAIL.equals(fragments.getBackStackEntryAt(i).getName()) ? 1 : 0;
        }
        assertEquals(1, details);
    }

    /** The sample training installed: coaching c1 (s1, s2), c2 whose s3 waits for s1, the toolbox c3 that waits for c1. */
    private static final String LOCKED_ROWS = "{\"id\": \"training-1\", \"version\": 1, \"coachings\": ["
            + " {\"id\": \"c1\", \"type\": 0, \"title\": \"Basics\", \"position\": 0, \"sequences\": ["
            + "  {\"id\": \"s1\", \"type\": 0, \"title\": \"Lesson\", \"position\": 0, \"cards\": []},"
            + "  {\"id\": \"s2\", \"type\": 0, \"title\": \"Practice\", \"position\": 1, \"cards\": []}]},"
            + " {\"id\": \"c2\", \"type\": 0, \"title\": \"Further\", \"position\": 1, \"sequences\": ["
            + "  {\"id\": \"s3\", \"type\": 0, \"title\": \"Closing\", \"position\": 0, \"cards\": []}]},"
            + " {\"id\": \"c3\", \"type\": 1, \"title\": \"Tools\", \"position\": 2, \"sequences\": []}],"
            + " \"unlockConditions\": [{\"id\": \"u1\", \"type\": 0, \"unlockedSequence\": \"s3\", \"sequences\": [\"s1\"]},"
            + "  {\"id\": \"u2\", \"type\": 0, \"unlockedCoaching\": \"c3\", \"coachings\": [\"c1\"]}]}";

    /** The installed training opened from the home: its detail. */
    private TrainingDetailFragment openInstalled() throws Exception {
        // Installs the fixture directly, without the install dialog, then opens the training from
        // the home screen by its title; settle lets the navigation finish before the current
        // fragment is read.
        TrainingFixture.install(LOCKED_ROWS);
        tapTraining("Sample training");
        settle();
        return (TrainingDetailFragment) ((AbstractMainActivity) activity).getCurrentFragment();
    }

    /** The statistics panel at the bottom of the detail: the progress and the badges, opened by a tap on its header. */
    @Test
    public void detailShowsTheStatisticsPanel() throws Exception {
        View detail = openInstalled().getView();
        View panel = detail.findViewById(R.id.statistics_layout);
        // A freshly installed training shows 0% progress and the visible placeholder where the
        // badges would be.
        assertEquals("0%", ((TextView) panel.findViewById(R.id.progress_text_view)).getText().toString());
        assertEquals(View.VISIBLE, panel.findViewById(R.id.placeholder).getVisibility());

        // A tap on the header opens the panel, shown by fading_view becoming visible; a tap on
        // fading_view closes it, leaving it GONE.
        panel.findViewById(R.id.header_layout).performClick();
        idle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.fading_view).getVisibility());
        detail.findViewById(R.id.fading_view).performClick();
        idle();
        assertEquals(View.GONE, detail.findViewById(R.id.fading_view).getVisibility());
    }

    /** A tap on a locked sequence or a locked toolbox tells the lock reason and opens nothing. */
    @Test
    public void lockedRowsTellTheirLockReason() throws Exception {
        TrainingDetailFragment detail = openInstalled();
        ViewPager pager = detail.getView().findViewById(R.id.view_pager);
        pager.setCurrentItem(1);
        idle();
        events.clear();
        // "Closing" is s3, locked by u1 until s1 is done; "Tools" is the toolbox c3, locked by u2
        // until c1 is done. The two messages differ between an activity and a step. tap() returns
        // the alerts of that tap alone.
        assertTrue(tap(pager, "Closing").contains("Complete the previous activity to unlock this one."));
        assertTrue(tap(pager, "Tools").contains("Complete the previous step to unlock this one."));
        // No NavigationEvent since the clear shows that neither locked row opened anything.
        assertTrue(events.stream().noneMatch(e -> e instanceof NavigationEvent));
    }

    /** Taps the row of the content page: the messages of the alerts shown then. */
    private List<String> tap(ViewPager pager, String row) {
        RecyclerView content = findRecycler(pager, "TrainingDetailContentFragment");
        // ShadowDialog keeps every dialog shown in the test, so the count taken before the tap
        // marks where this tap's dialogs begin in the list.
        int shown = ShadowDialog.getShownDialogs().size();
        for (int i = 0; i < content.getChildCount(); i++) {
            // Clicks every laid-out row whose visible texts include the title; a row outside the
            // 2000-pixel layout would not be a child and would not be clicked.
            if (texts(content.getChildAt(i)).contains(row)) content.getChildAt(i).performClick();
        }
        shadowOf(Looper.getMainLooper()).idle();
        List<String> messages = new ArrayList<>();
        for (Dialog dialog : ShadowDialog.getShownDialogs().subList(shown, ShadowDialog.getShownDialogs().size())) {
            // Only AlertDialogs are read, and their messages are collected in the order the
            // dialogs were shown.
            if (dialog instanceof AlertDialog) messages.add(shadowOf((AlertDialog) dialog).getMessage().toString());
        }
        return messages;
    }
}
