/*
 * Tests LocalizationManager's string lookup, placeholder replacement and language switching
 * against the string tables in the assets. Each test instance subscribes itself to the default
 * EventBus and records the type of every LocalizationEvent posted. The switching test uses that
 * list to check which changes succeeded or failed, and in what order. The default locale is set to
 * English first, the starting language both tests expect.
 */
package com.cylelix.lom.utils.localization;

import static org.junit.Assert.assertEquals;

import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.events.LocalizationEvent;
import com.cylelix.lom.utils.preferences.PreferencesManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class LocalizationManagerTest {

    /**
     * Filled by onEvent in posting order; the assertion compares the whole list, so an extra or a
     * missing event makes it fail.
     */
    private final List<LocalizationEvent.LocalizationEventType> events = new ArrayList<>();

    @Subscribe
    public void onEvent(LocalizationEvent event) {
        events.add(event.getEventType());
    }

    @Before
    public void setUp() {
        Locale.setDefault(Locale.ENGLISH);
        PreferencesManager.initialize(RuntimeEnvironment.getApplication());
        AssetsManager.initialize(RuntimeEnvironment.getApplication());
        // Paired with unregister in tearDown, so a finished test instance does not keep collecting
        // events from later tests.
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
    }

    @Test
    public void localizedStringReplacesPlaceholdersInTheAskedLanguage() {
        LocalizationManager localization = LocalizationManager.sharedInstance();
        Map<String, String> placeholders = new HashMap<>();
        placeholders.put("QUESTIONS_NUMBER", "5");
        placeholders.put("SECONDS", "30");

        // Both placeholders are replaced by their map values, once in the current language and
        // once in the explicitly asked "fr".
        assertEquals("Answer 5 questions in 30 seconds.", localization.localizedStringWithPlaceholders("SequenceChallengeViewController.caption", placeholders));
        assertEquals("Répondez à 5 questions en 30 secondes.", localization.localizedStringWithPlaceholders("SequenceChallengeViewController.caption", placeholders, "fr"));
        // An unknown key gives the key itself.
        assertEquals("Unknown.key", localization.localizedString("Unknown.key"));
    }

    @Test
    public void changeApplicationLanguageSwitchesTextsAndFilesOrFailsForALanguageWithoutTable() {
        LocalizationManager localization = LocalizationManager.sharedInstance();
        assertEquals(Arrays.asList("en", "fr"), localization.getAvailableLanguagesCodes());
        assertEquals("en", localization.getCurrentLanguageCode());

        // A language that has a table becomes current, changes the looked-up strings and fills
        // $(LANGUAGE) in file paths; one LanguageUpdateSuccessful is expected.
        localization.changeApplicationLanguage(RuntimeEnvironment.getApplication(), "fr");
        assertEquals("fr", localization.getCurrentLanguageCode());
        assertEquals("Annuler", localization.localizedString("globals.cancel"));
        assertEquals("data/fr/menu_data.json", localization.localizedFilePath("data/$(LANGUAGE)/menu_data.json"));

        // "xx" has no table, so the current language stays "fr" and only LanguageUpdateFailed is
        // added.
        localization.changeApplicationLanguage(RuntimeEnvironment.getApplication(), "xx");
        assertEquals("fr", localization.getCurrentLanguageCode());
        assertEquals(Arrays.asList(LocalizationEvent.LocalizationEventType.LanguageUpdateSuccessful,
                LocalizationEvent.LocalizationEventType.LanguageUpdateFailed), events);
    }
}
