/*
 * Checks yes/no alerts from AlertsUtils on a Robolectric activity. Each test builds an activity
 * and registers it as the foreground one, then shows an alert and drains the main looper so the
 * dialog fragment is attached and its view inflated. It then clicks a button and drains again
 * before checking that the fragment, looked up by its class's simple name, is gone. The actions
 * append to one list, so its text shows the order in which the buttons were pressed.
 */
package com.cylelix.framework.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

import com.cylelix.framework.platform.ForegroundActivity;
import com.cylelix.lom.R;
import com.cylelix.lom.dialogs.alert.AlertDialogFragment;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * A yes/no alert on the current activity runs the action of the button pressed, then closes.
 */
@RunWith(RobolectricTestRunner.class)
public class AlertsUtilsTest {

    /**
     * Starts empty in each test, since JUnit builds a new test object for every test method.
     */
    private final List<String> actions = new ArrayList<>();

    @Test
    public void yesAndNoButtonsRunTheirAction() {
        AppCompatActivity activity = startActivity();

        // The first alert's yes button: its action appends "yes", and the dialog closes, so its
        // tag no longer finds a fragment.
        View yes = showAlert(activity).findViewById(R.id.yes_button);
        yes.performClick();
        // The fragment removal is only applied once the main looper is drained. Without this, the
        // list and the fragment manager would still show the state before the click.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[yes]", actions.toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()));

        // A second alert can be shown on the same activity once the first has closed. Its no
        // button reads "NO" for the "no" passed in, so the label is upper-cased on the way.
        View dialogView = showAlert(activity);
        assertEquals("Leave?", ((TextView) dialogView.findViewById(R.id.description)).getText().toString());
        assertEquals("NO", ((TextView) dialogView.findViewById(R.id.no_button)).getText().toString());
        dialogView.findViewById(R.id.no_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("[yes, no]", actions.toString());
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()));
    }

    @Test
    public void withoutNoTitleOnlyTheYesButtonShows() {
        AppCompatActivity activity = startActivity();
        // The overload with an image path. Its null arguments leave both the no button and the
        // title view GONE.
        AlertsUtils.sharedInstance().showYesNoAlert(AlertDialogFragment.DialogType.Custom, "ui/dialog/lost_credentials.png",
                null, "Log in?", "login", null, null, null);
        shadowOf(Looper.getMainLooper()).idle();
        View dialogView = ((AlertDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName())).getView();
        assertEquals(View.GONE, dialogView.findViewById(R.id.no_button).getVisibility());
        assertEquals(View.GONE, dialogView.findViewById(R.id.title).getVisibility());
        // The yes button still closes the dialog when no action was given for it.
        dialogView.findViewById(R.id.yes_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(activity.getSupportFragmentManager().findFragmentByTag(AlertDialogFragment.class.getSimpleName()));
    }

    private AppCompatActivity startActivity() {
        // setup() takes the activity through create, start and resume, so its fragment manager can
        // commit the dialog.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The tracking registers once per process: this test's activity is made the current one
        ForegroundActivity.register(activity);
        return activity;
    }

    private View showAlert(AppCompatActivity activity) {
        AlertsUtils.sharedInstance().showYesNoAlert(AlertDialogFragment.DialogType.Info, null, "Leave?",
                "yes", new AlertsUtils.Action() {
                    @Override
                    public void executeAction() {
                        actions.add("yes");
                    }
                },
                "no", new AlertsUtils.Action() {
                    @Override
                    public void executeAction() {
                        actions.add("no");
                    }
                });
        // Drains the looper so the dialog fragment is added and its view inflated before it is
        // looked up.
        shadowOf(Looper.getMainLooper()).idle();
        return ((AlertDialogFragment) activity.getSupportFragmentManager()
                .findFragmentByTag(AlertDialogFragment.class.getSimpleName())).getView();
    }
}
