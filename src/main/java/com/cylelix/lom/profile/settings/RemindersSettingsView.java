/*
 * Settings row that lets the learner switch daily reminders on or off and pick the reminder hour.
 * The hour is stored on the current Learner as push hour, with -1 meaning off; the switch writes
 * 12 or -1 and the spinner writes the selected position, each inside a default-Realm transaction
 * followed by an analytics event. configure fills the 24 hourly labels the spinner shows, so a
 * list position doubles as an hour of the day.
 */
package com.cylelix.lom.profile.settings;

import android.content.Context;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.BindView;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.DateUtils;
import com.cylelix.lom.R;
import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.realm.RealmManager;
import com.cylelix.lom.trainingDetail.settings.common.AbstractSettingsSpinnerView;
import com.cylelix.lom.utils.DrawableUtils;
import com.cylelix.lom.utils.StringUtils;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.StyleManager;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.Map;

public class RemindersSettingsView extends AbstractSettingsSpinnerView {

    /**
     * Hour written when the switch is turned on, so the spinner then selects position 12.
     */
    private static final int DEFAULT_REMINDER_TIME = 12;
    private static final String HOUR_STRING_FORMAT = "HH:mm";
    private static final String HOUR_AM_PM_STRING_FORMAT = "hh:mm a";

    /**
     * Push-hour value meaning reminders are off; any other stored value is used as a spinner
     * position.
     */
    private final static int DISABLED = -1;

    @BindView(R.id.switchButton)
    SwitchCompat switchButton;

    @BindView(R.id.subtitle)
    TextView subtitleTextView;

    @BindView(R.id.subtitleLayout)
    LinearLayout subtitleLayout;

    public RemindersSettingsView(Context context) {
        super(context);
    }

    public RemindersSettingsView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemindersSettingsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void configure() {
        // Clearing first lets configure run again without adding a second set of 24 labels.
        valueCodes.clear();
        valueNames.clear();
        actionButton.setVisibility(GONE);

        final int pushHour = Learner.currentLearner().getPushHour();
        boolean serviceEnabled = pushHour != DISABLED;
        switchButton.setChecked(serviceEnabled);
        subtitleLayout.setVisibility(serviceEnabled ? VISIBLE : GONE);
        // Attaching the listener in a posted Runnable means the initial setChecked above, and any
        // check changes applied before the Runnable runs, do not trigger the Realm write or the
        // tracking.
        switchButton.post(new Runnable() {
            @Override
            public void run() {
                switchButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        subtitleLayout.setVisibility(isChecked ? VISIBLE : View.GONE);

                        RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
                        // Turning on always stores the default hour rather than an earlier choice;
                        // turning off stores DISABLED.
                        Learner.currentLearner().setPushHour(isChecked ? DEFAULT_REMINDER_TIME : DISABLED);
                        RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

                        // The hour is read back after the commit, so the tracked value and the
                        // spinner selection match what was stored.
                        int hour = Learner.currentLearner().getPushHour();
                        Map<String, String> customParams = CollectionUtils.orderedMapFromPairs("push_hour", String.valueOf(hour));
                        if (isChecked) {
                            EventsTrackingManager.sharedInstance().trackEvent("SettingsNotificationsEnabled", "Action", customParams, false);
                        } else {
                            EventsTrackingManager.sharedInstance().trackEvent("SettingsNotificationsDisabled", "Action", null, false);
                        }
                        // The spinner is reselected only when reminders are on, since -1 is no
                        // valid position.
                        if (hour != DISABLED) {
                            configureSpinner(true, hour, selectionListener);
                        }
                    }
                });
            }
        });

        boolean during24h = DateFormat.is24HourFormat(getContext());
        // The label pattern follows the device's 24-hour setting, for example 14:00 versus 02:00
        // PM.
        SimpleDateFormat sdf = new SimpleDateFormat(during24h ? HOUR_STRING_FORMAT : HOUR_AM_PM_STRING_FORMAT, Locale.getDefault());
        Calendar cal = Calendar.getInstance();
        // Labels start at the date DateUtils.getOnlyDate returns for now, and each loop step adds
        // one hour, so label i is that start plus i hours.
        cal.setTime(DateUtils.getOnlyDate(new Date()));

        // Adding time slots on an hour basis
        for (int i = 0; i < 24; i++) {
            valueNames.add(sdf.format(cal.getTime()));
            cal.add(Calendar.HOUR_OF_DAY, 1);
        }
        // With reminders off the spinner is not configured here; the switch listener sets it up
        // once they are turned on.
        if (pushHour != DISABLED) {
            configureSpinner(true, pushHour, selectionListener);
        }

        setIcon("ui/profile/notifications.png");
        setTitle(LocalizationManager.sharedInstance().localizedString("SettingsViewController.push.caption"));
        subtitleTextView.setText(LocalizationManager.sharedInstance().localizedString("UserAccountViewController.reminderTime.caption"));
        setButton(StringUtils.toUpperCase(LocalizationManager.sharedInstance().localizedString("globals.disabled")));
    }

    @Override
    protected int getLayout() {
        return R.layout.view_reminders_settings;
    }

    @Override
    protected void configureStyle(StyleManager styleManager) {
        super.configureStyle(styleManager);

        int backgroundColor = styleManager.colorForKey("settings.items.switch.default");
        int checkedBackgroundColor = styleManager.colorForKey("settings.items.switch.selected");

        // The switch is tinted with separate colors for its unchecked and checked states.
        DrawableUtils.tintSwitchCompat(switchButton, backgroundColor, checkedBackgroundColor);

        styleManager.configureTextView(subtitleTextView, "settings.items.title.text");
        subtitleTextView.setLineSpacing(0.f, 1.f);
    }

    /**
     * Writes the selected position directly as the push hour, so position 7 stores 7, and tracks
     * each selection as an enable event; it is attached only through configureSpinner, which runs
     * only while reminders are on.
     */
    private final AdapterView.OnItemSelectedListener selectionListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            RealmManager.sharedInstance().getDefaultRealm().beginTransaction();
            Learner.currentLearner().setPushHour(position);
            RealmManager.sharedInstance().getDefaultRealm().commitTransaction();

            Map<String, String> customParams = CollectionUtils.orderedMapFromPairs("push_hour", String.valueOf(position));
            EventsTrackingManager.sharedInstance().trackEvent("SettingsNotificationsEnabled", "Action", customParams, false);
        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };
}
