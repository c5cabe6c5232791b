package com.cylelix.lom.dialogs.addTraining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cylelix.lom.R;
import com.cylelix.lom.data.model.factories.EntitiesFactory;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.NavigationEvent;
import com.cylelix.lom.serverConnection.services.LoginServerConnection;
import com.cylelix.lom.trainingDetail.TrainingDetailFragment;
import com.cylelix.lom.dialogs.install.InstallDialogFragment;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import backend.BackendServer;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering to a training by its code, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainingRegisterDialogFragmentTest {
    private BackendServer backend;
    private final List<Object> events = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer();
        backend.start();
        System.setProperty("lom.server.domain", backend.getDomain());
        EventBus.getDefault().register(this);
        LoginServerConnection.login("learner", "password", null, null, null);
        waitUntil(() -> events.stream().anyMatch(e -> e.getClass().getSimpleName().equals("UserLoginCompletedEvent")));
        events.clear();
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        backend.stop();
        System.clearProperty("lom.server.domain");
        RealmManager.sharedInstance().deleteRealms();
    }

    @Subscribe
    public void onEvent(Object event) {
        events.add(event);
    }

    private static void waitUntil(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.call() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void acceptedCodeAddsTheTrainingAndWrongCodeIsRefused() throws Exception {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        TrainingRegisterDialogFragment dialog = TrainingRegisterDialogFragment.newInstance();
        dialog.show(activity.getSupportFragmentManager(), "dialog");
        activity.getSupportFragmentManager().executePendingTransactions();
        EditText code = dialog.getView().findViewById(R.id.code);
        final TextView error = dialog.getView().findViewById(R.id.error);

        // a wrong code: the server knows no training for it, the dialog says so and stays
        code.setText("WRONG");
        dialog.getView().findViewById(R.id.yes_button).performClick();
        waitUntil(() -> error.getVisibility() == View.VISIBLE);
        assertEquals(LocalizationManager.sharedInstance().localizedString("TrainingRegisterViewController.wrongCode.message"), error.getText().toString());
        assertNull(EntitiesFactory.entityForUID(Training.class.getSimpleName(), "training-2"));
        assertNotNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));

        // the code of training-2: the training is added and opens (not installed yet: its install dialog)
        code.setText("code2");
        dialog.getView().findViewById(R.id.yes_button).performClick();
        waitUntil(() -> events.stream().anyMatch(e -> e instanceof NavigationEvent));
        Training training = EntitiesFactory.entityForUID(Training.class.getSimpleName(), "training-2");
        assertNotNull(training);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("dialog"));
        NavigationEvent event = (NavigationEvent) events.stream().filter(e -> e instanceof NavigationEvent).findFirst().get();
        assertTrue(event.fragment instanceof InstallDialogFragment || event.fragment instanceof TrainingDetailFragment);
    }
}
