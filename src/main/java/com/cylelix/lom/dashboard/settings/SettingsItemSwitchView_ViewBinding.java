/*
 * Binds the switch view of a SettingsItemSwitchView after the parent binding has bound the shared
 * item views, and clears it again on unbind.
 */
package com.cylelix.lom.dashboard.settings;

import android.support.annotation.UiThread;
import android.support.v7.widget.SwitchCompat;
import android.view.View;

import butterknife.internal.Utils;

import com.cylelix.lom.R;

public class SettingsItemSwitchView_ViewBinding extends SettingsItemView_ViewBinding
{
    private SettingsItemSwitchView target;

    @UiThread
    public SettingsItemSwitchView_ViewBinding(SettingsItemSwitchView target)
    {
        // The single-argument form looks the views up inside the target view itself.
        this(target,target);
    }

    @UiThread
    public SettingsItemSwitchView_ViewBinding(SettingsItemSwitchView target, View source)
    {
        super(target,source);
        this.target = target;
        target.switchView = Utils.findRequiredViewAsType(source, R.id.switch_view, "field 'switchView'", SwitchCompat.class);
    }

    @Override
    public void unbind()
    {
        SettingsItemSwitchView target = this.target;
        // Unbinding is allowed once; the nulled target makes a second call throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.switchView = null;
        super.unbind();
    }
}
