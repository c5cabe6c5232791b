/*
 * Drives the training-register dialog, opened from the side menu of the main screen that
 * LoggedInLearnerTest reaches, first with a code the server refuses and then with training-2's
 * code. Every event posted on the default EventBus during the test is collected, so the test can
 * wait for the NavigationEvent an accepted code produces and check the screen it pushes.
 */
package com.cylelix.lom.dialogs.addTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.types.LearnerAccessType;
import com.cylelix.lom.data.types.MenuType;
import com.cylelix.lom.dialogs.install.InstallDialogFragment;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.multiTrainings.LoggedInLearnerTest;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering to a training by its code (the side menu's item), against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingRegisterDialogFragmentTest extends LoggedInLearnerTest {
    private final List<Object> events = new ArrayList<>();

    @Before
    public void register() {
        // JUnit runs the base class's @Before first, so events from the app's startup are not
        // collected.
        EventBus.getDefault().register(this);
    }

    @After
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Subscribing to Object receives every event type posted on the default bus.
     */
    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    private static Training training2() {
        // Called before and after the code is accepted, so the stored access level is read at each
        // point.
        return EntitiesFactory.entityForUID(Training.class.getSimpleName(), "training-2");
    }

    @Test
    public void acceptedCodeAddsTheTrainingAndWrongCodeIsRefused() throws Exception {
        // Visible in the catalogue, not the learner's to download before the code
        assertEquals(LearnerAccessType.Visible.getIntValue(), training2().getLearnerAccess());
        clickMenuItem(MenuType.TRAINING_REGISTER);
        AppCompatActivity activity = (AppCompatActivity) main.get();
        // The menu item shows the dialog under the tag "dialog", and the install dialog later
        // takes the same tag.
        TrainingRegisterDialogFragment dialog = (TrainingRegisterDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
        EditText code = dialog.getView().findViewById(R.id.code);
        final TextView error = dialog.getView().findViewById(R.id.error);

        // a wrong code: the server knows no training for it, the dialog says so and stays
        code.setText("WRONG");
        dialog.getView().findViewById(R.id.yes_button).performClick();
        // The server answers asynchronously, and waitUntil keeps running the main looper for up to
        // 10 s until the label shows.
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(LocalizationManager.sharedInstance().localizedString("TrainingRegisterViewController.wrongCode.message"), error.getText().toString());
        // The same fragment is still showing, so a refused code leaves the dialog open.
        assertSame(dialog, activity.getSupportFragmentManager().findFragmentByTag("dialog"));

        // the code of training-2: the training is the learner's and opens (not installed yet: its install dialog)
        events.clear();
        // The events list was just cleared, so only events from this step are searched.
        code.setText("code2");
        dialog.getView().findViewById(R.id.yes_button).performClick();
        waitUntil(() -> events.stream().anyMatch(e -> e instanceof NavigationEvent));
        // Accepting the code moved the access from Visible to Downloadable.
        assertEquals(LearnerAccessType.Downloadable.getIntValue(), training2().getLearnerAccess());
        NavigationEvent event = (NavigationEvent) events.stream().filter(e -> e instanceof NavigationEvent).findFirst().get();
        assertTrue(event.fragment instanceof InstallDialogFragment);
        assertSame(event.fragment, activity.getSupportFragmentManager().findFragmentByTag("dialog"));
    }
}
