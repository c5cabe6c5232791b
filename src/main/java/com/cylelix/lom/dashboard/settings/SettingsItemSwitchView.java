package com.cylelix.lom.dashboard.settings;

import android.content.Context;
import android.support.v7.widget.SwitchCompat;
import android.util.AttributeSet;

import com.cylelix.lom.R;

/**
 * Settings row with a caption and a switch in place of the button.
 */
public class SettingsItemSwitchView extends SettingsItemView {

    SwitchCompat switchView;

    public SettingsItemSwitchView(Context context) {
        super(context);
    }

    public SettingsItemSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.view_settings_item_switch;
    }
}
