/*
 * Tests that a training keeps a language of its own next to the application's. A training and the
 * current learner are written to the default Realm with English defaults, and texts are then read
 * with the training's current language code. Three calls run in order on the same training: a
 * change for the training only, a return to the learner's language, and an application change that
 * the learner's stored default should follow.
 */
package com.cylelix.lom.utils.localization;

import static org.junit.Assert.assertEquals;

import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import io.realm.Realm;

@RunWith(RobolectricTestRunner.class)
public class LocalizationManagerTrainingTest {

    @Test
    public void trainingLanguageChangeSwitchesTheTextsReadForThatTrainingAndTheLearnerFollowsTheApplication() {
        Locale.setDefault(Locale.ENGLISH);
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        // Training and learner are written in one transaction, so both exist with English defaults
        // before the manager is first asked for a text.
        realm.beginTransaction();
        Map<String, Object> data = new HashMap<>();
        data.put("id", "training-1");
        data.put("defaultLanguageCode", "en");
        Training training = Training.insertNewTraining(data, realm);
        training.configureWithMap(data, realm);
        Learner.currentLearner(realm).setDefaultLanguageCode("en");
        realm.commitTransaction();
        LocalizationManager localization = LocalizationManager.sharedInstance();
        // Passing the training's code, rather than relying on the application language, is what
        // lets the lookups below see the training's own change.
        assertEquals("Cancel", localization.localizedString("globals.cancel", training.getCurrentLanguageCode()));

        // The training's texts change; the application keeps its language.
        localization.changeTrainingLanguage(training, "fr");
        assertEquals("Annuler", localization.localizedString("globals.cancel", training.getCurrentLanguageCode()));
        assertEquals("en", localization.getCurrentLanguageCode());

        // Single training: the training goes back to the learner's language.
        localization.changeLanguageForSingleTraining(training);
        assertEquals("Cancel", localization.localizedString("globals.cancel", training.getCurrentLanguageCode()));

        // An application language change becomes the learner's (MainActivity compares the two on resume).
        localization.changeApplicationLanguage(RuntimeEnvironment.getApplication(), "fr");
        // Read back from the learner rather than from the manager, to show the change was stored
        // on it.
        assertEquals("fr", Learner.currentLearner().getDefaultLanguageCode());
        assertEquals("Annuler", localization.localizedString("globals.cancel"));
    }
}
