package com.cylelix.lom.profile.settings;

import android.content.Context;

import com.cylelix.lom.BuildType;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.trainingDetail.settings.common.AbstractSettingsView;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.configurationManager.ConfigurationManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class VersionSettingsView extends AbstractSettingsView {

    public VersionSettingsView(Context context) {
        super(context);
    }

    @Override
    protected void configureStyle(StyleManager styleManager) {
        super.configureStyle(styleManager);
        styleManager.configureTextView(titleTextView, "settings.caption.text");
    }

    public void configure() {
        // Arguments fill the pattern by position; the int third argument is rendered as text by
        // %s.
        String version = String.format(Locale.getDefault(), "%1$s (%2$s - %3$s)",
                getContext().getString(R.string.app_name_override), "2.2.1", 10);
        // The training version is added only in single-training mode, where
        // Training.currentTraining() supplies it.
        if (!ConfigurationManager.sharedInstance().multiTrainingEnabled()) {
            version += " - " + Training.currentTraining().getVersion();
        }
        version += " - Version 19.7.2";

        if (BuildType.currentBuildType() == BuildType.ADHOC) {
            // The EXPIRATION_DATE placeholder in the localized caption is replaced with the
            // configured date.
            Map placeholders = new HashMap<>();
            placeholders.put("EXPIRATION_DATE", ApplicationConfiguration.sharedInstance().dlcDate());
            version += "\n" + LocalizationManager.sharedInstance().localizedStringWithPlaceholders("ContactViewController.expirationDate.caption", placeholders);
        }
        if (!ConfigurationManager.sharedInstance().isCyleLixCopyrightHidden()) {
            version += "\n" + LocalizationManager.sharedInstance().localizedString("SettingsViewController.version");
        }
        titleTextView.setText(version);
    }

    @Override
    protected int getLayout() {
        return R.layout.view_settings_version;
    }
}
