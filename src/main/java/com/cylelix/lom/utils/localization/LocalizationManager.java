package com.cylelix.lom.utils.localization;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.TextUtils;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.LOMCoreApplication;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.events.LocalizationEvent;
import com.cylelix.lom.utils.configurationManager.ConfigurationAppConfigurationKeys;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.preferences.PreferencesUtils;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import io.realm.Realm;

/**
 * The texts of the application in each of its languages.
 *
 * Each language has a string table in the assets, data/<languageCode>/strings.json: one JSON object of
 * key → text. The languages available are those that have a table. A text may hold placeholders, $(NAME),
 * replaced by localizedStringWithPlaceholders. A key missing from a language's table is looked up in the
 * application default language's table, and the key itself is given when neither has it.
 *
 * The current language is the one chosen last (kept in the preferences), else the device's language when it is
 * available, else the application default language: the configuration's "defaultInterfaceLanguageCode", else the
 * first language available.
 */
public class LocalizationManager
{
    private static final String TAG = LocalizationManager.class.getSimpleName();

    private static final String LANGUAGE_PLACEHOLDER = "$(LANGUAGE)";
    private static final String STRINGS_FILE = "data/$(LANGUAGE)/strings.json";
    private static final String CURRENT_LANGUAGE_KEY = "currentLanguageCode";

    private static LocalizationManager sharedInstance;

    private final Map<String, Map<String, Object>> stringTables = new HashMap<>();
    private List<String> availableLanguagesCodes;

    public static LocalizationManager sharedInstance()
    {
        if (sharedInstance == null)
        {
            sharedInstance = new LocalizationManager();
        }
        return sharedInstance;
    }

    private LocalizationManager()
    {
    }

    //region Languages

    /**
     * Codes of the languages that have a string table, in alphabetical order.
     */
    public List<String> getAvailableLanguagesCodes()
    {
        if (availableLanguagesCodes == null)
        {
            List<String> codes = new ArrayList<>();
            for (String code : Locale.getISOLanguages())
            {
                if (AssetsManager.sharedInstance().fileExists(STRINGS_FILE.replace(LANGUAGE_PLACEHOLDER, code)))
                {
                    codes.add(code);
                }
            }
            availableLanguagesCodes = codes;
        }
        return availableLanguagesCodes;
    }

    public String getApplicationDefaultLanguageCode()
    {
        String defaultLanguageCode = ValuesUtils.stringFromObject(ConfigurationManager.sharedInstance().valueForApplicationConfigurationKey(ConfigurationAppConfigurationKeys.DEFAULT_INTERFACE_LANGUAGE_CODE));
        if (getAvailableLanguagesCodes().contains(defaultLanguageCode) || getAvailableLanguagesCodes().isEmpty())
        {
            return defaultLanguageCode;
        }
        return getAvailableLanguagesCodes().get(0);
    }

    public String getCurrentLanguageCode()
    {
        String chosenLanguageCode = PreferencesUtils.get(CURRENT_LANGUAGE_KEY, null);
        if (getAvailableLanguagesCodes().contains(chosenLanguageCode))
        {
            return chosenLanguageCode;
        }
        String deviceLanguageCode = Locale.getDefault().getLanguage();
        if (getAvailableLanguagesCodes().contains(deviceLanguageCode))
        {
            return deviceLanguageCode;
        }
        return getApplicationDefaultLanguageCode();
    }

    /**
     * Name of the language in that language, e.g. "English", "français".
     */
    public String nameForLanguageCode(String languageCode)
    {
        Locale locale = new Locale(languageCode);
        return locale.getDisplayLanguage(locale);
    }

    /**
     * Makes this language the current one, also for the Android resources of the context, and the learner's
     * default language (MainActivity compares the two), then posts a LocalizationEvent: successful, or failed
     * when the language has no string table.
     */
    public void changeApplicationLanguage(Context context, String languageCode)
    {
        if (!getAvailableLanguagesCodes().contains(languageCode))
        {
            LogUtils.e(TAG, "No string table for the language " + languageCode);
            EventBus.getDefault().post(new LocalizationEvent(LocalizationEvent.LocalizationEventType.LanguageUpdateFailed));
            return;
        }
        PreferencesUtils.set(CURRENT_LANGUAGE_KEY, languageCode);
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        realm.beginTransaction();
        Learner.currentLearner(realm).setDefaultLanguageCode(languageCode);
        realm.commitTransaction();

        Resources resources = context.getResources();
        Configuration configuration = new Configuration(resources.getConfiguration());
        configuration.setLocale(new Locale(languageCode));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());

        EventBus.getDefault().post(new LocalizationEvent(LocalizationEvent.LocalizationEventType.LanguageUpdateSuccessful));
    }

    /**
     * Makes this language the training's current one (its texts and the strings asked in its language).
     */
    public void changeTrainingLanguage(Training training, String languageCode)
    {
        Realm realm = RealmManager.sharedInstance().getDefaultRealm();
        realm.beginTransaction();
        training.setCurrentLanguageCode(languageCode);
        realm.commitTransaction();
    }

    /**
     * Single-training application: the application and its training follow the learner's default language.
     * Posts the LocalizationEvent of changeApplicationLanguage.
     */
    public void changeLanguageForSingleTraining(Training training)
    {
        String languageCode = Learner.currentLearner().getDefaultLanguageCode();
        changeTrainingLanguage(training, languageCode);
        changeApplicationLanguage(LOMCoreApplication.get(), languageCode);
    }

    //endregion

    //region Strings

    /**
     * The string table of the language, read once; empty when the language has none.
     */
    private Map<String, Object> stringTable(String languageCode)
    {
        Map<String, Object> table = stringTables.get(languageCode);
        if (table == null)
        {
            table = new HashMap<>();
            String file = STRINGS_FILE.replace(LANGUAGE_PLACEHOLDER, String.valueOf(languageCode));
            if (AssetsManager.sharedInstance().fileExists(file))
            {
                try
                {
                    table = JSONUtils.jsonObjectToMap(new JSONObject(FileUtils.stringContent(AssetsManager.sharedInstance().inputStreamForFile(file))));
                }
                catch (Exception e)
                {
                    LogUtils.e(TAG, "Error while reading the string table " + file + ": " + e.getMessage());
                }
            }
            stringTables.put(languageCode, table);
        }
        return table;
    }

    public String localizedString(String key)
    {
        return localizedString(key, getCurrentLanguageCode());
    }

    /**
     * The text of the key in this language (the current one when empty).
     */
    public String localizedString(String key, String languageCode)
    {
        if (TextUtils.isEmpty(languageCode))
        {
            languageCode = getCurrentLanguageCode();
        }
        Object text = stringTable(languageCode).get(key);
        if (text == null)
        {
            text = stringTable(getApplicationDefaultLanguageCode()).get(key);
        }
        return text == null ? key : ValuesUtils.stringFromObject(text);
    }

    public String localizedStringWithPlaceholders(String key, Map<String, String> placeholders)
    {
        return localizedStringWithPlaceholders(key, placeholders, getCurrentLanguageCode());
    }

    /**
     * The text of the key with each $(NAME) replaced by the value of NAME. Placeholders without a value stay.
     */
    public String localizedStringWithPlaceholders(String key, Map<String, String> placeholders, String languageCode)
    {
        String text = localizedString(key, languageCode);
        for (Map.Entry<String, String> placeholder : placeholders.entrySet())
        {
            text = text.replace("$(" + placeholder.getKey() + ")", String.valueOf(placeholder.getValue()));
        }
        return text;
    }

    //endregion

    /**
     * The path with $(LANGUAGE) replaced by the current language, or by the application default language when
     * the current one has no such file.
     */
    public String localizedFilePath(String path)
    {
        String localizedPath = path.replace(LANGUAGE_PLACEHOLDER, getCurrentLanguageCode());
        if (!AssetsManager.sharedInstance().fileExists(localizedPath))
        {
            String defaultPath = path.replace(LANGUAGE_PLACEHOLDER, getApplicationDefaultLanguageCode());
            if (AssetsManager.sharedInstance().fileExists(defaultPath))
            {
                return defaultPath;
            }
        }
        return localizedPath;
    }
}
