/*
 * Generic button row used for dashboard entries: setTitleKey localizes a key and shows it as the
 * title, using the same button layout as the purchases row.
 */
package com.cylelix.lom.profile.settings;

import android.content.Context;

import com.cylelix.lom.R;
import com.cylelix.lom.trainingDetail.settings.common.AbstractSettingsView;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class SettingsView extends AbstractSettingsView {

    public SettingsView(Context context) {
        super(context);
    }

    public void setTitleKey(String titleKey) {
        setTitle(LocalizationManager.sharedInstance().localizedString(titleKey));
    }

    @Override
    protected int getLayout() {
        return R.layout.view_settings_button;
    }
}
