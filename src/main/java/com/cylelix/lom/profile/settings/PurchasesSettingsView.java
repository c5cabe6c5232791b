/*
 * A button row with the restore icon and a localized caption whose click is forwarded to the
 * Listener given through setListener; ProfileSettingsFragment registers itself and starts purchase
 * restoration.
 */
package com.cylelix.lom.profile.settings;

import android.content.Context;
import android.view.View;

import com.cylelix.lom.R;
import com.cylelix.lom.utils.localization.LocalizationManager;

public class PurchasesSettingsView extends SettingsView {

    public interface Listener {
        void onRestorePurchasesClick();
    }

    private Listener listener;

    public PurchasesSettingsView(Context context) {
        super(context);
    }

    public void configure() {
        setIcon("ui/profile/restore_inapp.png");
        setTitle(LocalizationManager.sharedInstance().localizedString("SettingsViewController.restore.caption"));
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clicks made before setListener, or after setting null, are ignored.
                if (listener != null) {
                    listener.onRestorePurchasesClick();
                }
            }
        });
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    protected int getLayout() {
        return R.layout.view_settings_button;
    }
}
