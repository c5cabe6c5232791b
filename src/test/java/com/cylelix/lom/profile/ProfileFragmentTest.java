/*
 * Tests the profile screen through its child pages: statistics computed from sessions the test
 * posts to the backend, the reminder-hour spinner and its effect on tip alarms, the analytics
 * switch, and restoring purchases. showProfile hosts the fragment in a plain AppCompatActivity,
 * registers that activity with ForegroundActivity and adds the fragment synchronously. page then
 * picks one child page by class. The sessions URL is built from the uid of the learner logged in
 * by the base test.
 */
package com.cylelix.lom.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Spinner;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.cylelix.framework.platform.ForegroundActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.profile.account.ProfileAccountFragment;
import com.cylelix.lom.profile.statistics.ProfileStatisticsFragment;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.inAppBilling.InAppBillingManager;
import com.cylelix.lom.utils.inAppBilling.helper.Purchase;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.notifications.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Date;

/**
 * The profile opened from the menu: statistics from the learner's sessions on the server, the
 * account's reminder hour, restoring purchases.
 */
@RunWith(RobolectricTestRunner.class)
public class ProfileFragmentTest extends LoggedInLearnerTest {

    /**
     * One day in seconds, the unit of the session dates; it is multiplied by 1000 where
     * milliseconds are needed.
     */
    private static final long DAY = 24 * 60 * 60;

    @Test
    public void statisticsAreComputedFromTheSessionsOnTheServer() throws Exception {
        // Session dates are sent in epoch seconds.
        long now = System.currentTimeMillis() / 1000;
        // Active on 3 of the last 4 days, 3725 s in all
        postSession(now, 3000);
        postSession(now - DAY, 600);
        postSession(now - 3 * DAY, 125);

        // The sessions are posted before the profile is shown, so they are on the server when its
        // statistics are computed.
        ProfileFragment profile = showProfile();
        // The total arrives asynchronously: 3000 + 600 + 125 = 3725 s.
        waitUntil(() -> Learner.currentLearner().getOverallTimeSpent() == 3725);
        // Five more seconds of main-looper time let the statistics page refresh its views from the
        // learner's new values.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));

        View statistics = page(profile, ProfileStatisticsFragment.class).getView();
        // 3725 s is 1 h 2 min 5 s, shown as hours, "h" and zero-padded minutes, with the seconds
        // dropped.
        assertEquals("1h02", ((TextView) statistics.findViewById(R.id.time_description)).getText().toString());
        // Activity on 3 of the last 4 days gives 3 / 4 = 0.75.
        assertEquals(0.75, Learner.currentLearner().getStudiousness(), 0.001);
        int filled = 0;
        int progressColor = StyleManager.sharedInstance().colorForKey("training.popup.progressRing.progress");
        for (int id : new int[]{R.id.dashboard_studiness_bar_1, R.id.dashboard_studiness_bar_2, R.id.dashboard_studiness_bar_3,
                R.id.dashboard_studiness_bar_4, R.id.dashboard_studiness_bar_5, R.id.dashboard_studiness_bar_6,
                R.id.dashboard_studiness_bar_7, R.id.dashboard_studiness_bar_8}) {
            // A bar counts as filled when its background is the progress color; the cast expects
            // every bar to have a ColorDrawable background.
            if (((ColorDrawable) statistics.findViewById(id).getBackground()).getColor() == progressColor) filled++;
        }
        // 0.75 of the 8 bars gives 6 filled ones.
        assertEquals(6, filled);
    }

    @Test
    public void theReminderHourIsKeptAndNeverCancelsTheTips() {
        View account = page(showProfile(), ProfileAccountFragment.class).getView();
        Spinner hours = (Spinner) account.findViewById(R.id.notification_spinner);
        ShadowAlarmManager alarms = shadowOf((AlarmManager) RuntimeEnvironment.getApplication().getSystemService(android.content.Context.ALARM_SERVICE));
        Date fireDate = new Date(System.currentTimeMillis() + 3 * DAY * 1000);

        // Spinner position 9 stores push hour 8, and position 0 (below) stores -1, so each
        // position is one above the hour it sets.
        hours.setSelection(9);
        idle();
        assertEquals(8, Learner.currentLearner().getPushHour());
        // With an hour set, the tip alarm is scheduled at exactly the requested fire date.
        NotificationManager.sharedInstance().setAlarmForTip(RuntimeEnvironment.getApplication(), fireDate, "Tip", null, 3);
        assertEquals(fireDate.getTime(), alarms.getNextScheduledAlarm().triggerAtTime);

        hours.setSelection(0);
        idle();
        assertEquals(-1, Learner.currentLearner().getPushHour());
        // With hour -1, the same call leaves no alarm scheduled.
        NotificationManager.sharedInstance().setAlarmForTip(RuntimeEnvironment.getApplication(), fireDate, "Tip", null, 3);
        assertEquals(0, alarms.getScheduledAlarms().size());

        // The analytics switch: off stores the learner's opt-out
        CompoundButton analytics = (CompoundButton) account.findViewById(R.id.analytics_switch);
        // 200 ms of main-looper time lets the switch take its initial state before it is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        assertTrue(analytics.isChecked());
        // Turning the switch off is what records the opt-out on the learner.
        analytics.setChecked(false);
        idle();
        assertTrue(Learner.currentLearner().isGoogleAnalyticsOptOut());
    }

    @Test
    public void restoringFindsNoPurchaseUnlessOneWasMade() {
        View account = page(showProfile(), ProfileAccountFragment.class).getView();
        LocalizationManager localization = LocalizationManager.sharedInstance();

        // With no purchase recorded yet, restoring shows the no-purchases message.
        account.findViewById(R.id.purchase_button).performClick();
        idle();
        assertEquals(localization.localizedString("IAPManager.noPurchasesRestored.message"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());

        // Records a finished purchase, with null as the second argument, so the next restore finds
        // one.
        InAppBillingManager.sharedInstance().purchaseFinished(new Purchase("order-1"), null);
        account.findViewById(R.id.purchase_button).performClick();
        idle();
        assertEquals(localization.localizedString("IAPManager.purchasesRestored.message"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    private ProfileFragment showProfile() {
        // setup() takes the plain activity through create, start and resume before the fragment is
        // added.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        ForegroundActivity.register(activity);
        ProfileFragment profile = new ProfileFragment();
        // commitNow adds the fragment synchronously, so its view exists on return; idle() then
        // lets its child pages attach.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, profile).commitNow();
        idle();
        return profile;
    }

    private static <F extends Fragment> F page(ProfileFragment profile, Class<F> pageClass) {
        // Only the profile's child fragments are searched, so the pages must already be attached.
        for (Fragment fragment : profile.getChildFragmentManager().getFragments()) {
            if (pageClass.isInstance(fragment)) return pageClass.cast(fragment);
        }
        // Fails the test with the page's name instead of returning null.
        throw new AssertionError("No page " + pageClass.getSimpleName());
    }

    private void postSession(long date, long time) throws Exception {
        // Posts to the current learner's sessions path, so that learner must have a uid.
        HttpURLConnection connection = (HttpURLConnection) new URL(backend.getBaseURL() + "device/learner/"
                + Learner.currentLearner().getUid() + "/sessions").openConnection();
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        connection.setRequestProperty("Content-Type", "application/json");
        try (OutputStream out = connection.getOutputStream()) {
            // For a date of 1000 and a time of 600, the body is {"date":1000,"time":600}.
            out.write(("{\"date\":" + date + ",\"time\":" + time + "}").getBytes(StandardCharsets.UTF_8));
        }
        // Reading the response code sends the request and waits for the reply; any status but 200
        // fails the test.
        assertEquals(200, connection.getResponseCode());
    }
}
