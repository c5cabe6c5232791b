package com.cylelix.lom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.cylelix.lom.data.TrainingFixture;
import com.cylelix.lom.utils.instancesManager.InstancesManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.Arrays;

/**
 * A shake on the main screen offers an accessible activity of the current training, picked at
 * random (s3 is locked).
 */
@RunWith(RobolectricTestRunner.class)
public class ShakeTest {

    private ActivityController<SingleMainActivity> controller;

    @After
    public void tearDown() {
        controller.pause().stop().destroy();
        TrainingFixture.deleteRealms();
    }

    @Test
    public void aShakeOffersARandomAccessibleActivity() throws Exception {
        InstancesManager.sharedInstance().useDefaultInstance();
        AbstractMainActivityTest.newMessageQueue();
        controller = Robolectric.buildActivity(SingleMainActivity.class).setup();
        SingleMainActivity host = controller.get();
        host.OnShake();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(null, ShadowAlertDialog.getLatestAlertDialog()); // no training, nothing to offer

        TrainingFixture.install(TrainingFixture.TRAINING_T1);
        host.OnShake();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog offer = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(LocalizationManager.sharedInstance().localizedString("MultiTrainingsRootViewController.shake.message"),
                shadowOf(offer).getMessage().toString());
        String title = shadowOf(offer).getTitle().toString();
        assertTrue(title, Arrays.asList("Challenge", "Lesson").contains(title));
    }
}
