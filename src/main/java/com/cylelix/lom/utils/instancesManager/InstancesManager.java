package com.cylelix.lom.utils.instancesManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;

import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.LOMCoreApplication;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.utils.analytics.EventsTrackingManager;
import com.cylelix.lom.utils.configurationManager.ApplicationConfiguration;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.cylelix.lom.utils.preferences.PreferencesUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

/**
 * Holds the instances listed in confs/instances.json, loaded once on first access. The chosen
 * instance code is stored in preferences so that it survives restarts.
 */
public class InstancesManager {
	private static final String TAG = InstancesManager.class.getSimpleName();

	private List<String> instancesCodes;
	private Map<String, Map<String, Object>> instancesMap;
	private String defaultInstanceCode;
	private String currentInstanceCode;

	private static final String INSTANCES_FILE_NAME = "confs/instances.json";

	private static final String CURRENT_INSTANCE_CODE_KEY = "InstancesManager.currentInstanceCode";
	private static final String CODE_KEY = "code";
	private static final String NAME_KEY = "name";
	private static final String DEFAULT_KEY = "default";
	private static final String INSTANCES_KEY = "instances";

	private static InstancesManager sharedInstance;
	/**
	 * Created lazily and without locking. If the file cannot be read or parsed, the code lists
	 * stay null and hasMultipleInstances() returns false.
	 */
	public static InstancesManager sharedInstance() {
		if (sharedInstance == null) {
			sharedInstance = new InstancesManager();
			sharedInstance.initWithFile(INSTANCES_FILE_NAME, AssetsManager.sharedInstance());
		}
		return sharedInstance;
	}

	private InstancesManager() {
	}

	private void initWithFile(String filename, AssetsManager assetsManager) {
		try {
			String jsonData = FileUtils.stringContent(assetsManager.inputStreamForFile(filename));
			// The JSON is turned into plain maps and lists. A top-level value that is not a JSON
			// object throws, and the catch below logs it.
			Map<String, Object> map = (Map<String, Object>) JSONUtils.jsonObjectToJavaObject(new JSONObject(jsonData));
			if (map == null)
				LogUtils.e(TAG, "Critical error, <" + filename + "> is malformed");
			else
				configureWithData(map);
		}
		catch(Exception e) {
			LogUtils.e(TAG, "Critical error, <" + filename + "> is malformed");
		}
	}
	private void configureWithData(Map<String, Object> map) {
		this.instancesCodes = new ArrayList<>();
		this.instancesMap = new HashMap<>();

		// This stays null when the file has no "default" key, so useDefaultInstance() would store
		// null.
		this.defaultInstanceCode = ValuesUtils.stringFromObject(map.get(DEFAULT_KEY));

		List<Map<String, Object>> data = (List<Map<String, Object>>) map.get(INSTANCES_KEY);
		if (data != null) {
			// With duplicate codes, instancesCodes keeps every entry but instancesMap keeps only
			// the last element for that code.
			for (Map<String, Object> element: data) {
				String code = ValuesUtils.stringFromObject(element.get(CODE_KEY));
				this.instancesCodes.add(code);
				this.instancesMap.put(code, element);
			}
		}

	}

	/// Check if an instance code has already been set
	/// - returns: `true` if an instance code is stored.
	public boolean zoneAlreadySet() {
		// Checks preferences rather than the field, so a code chosen in an earlier session counts
		// as set.
		return PreferencesUtils.contains(CURRENT_INSTANCE_CODE_KEY);
	}
	
	/// Reset the current instance code
	public void resetCurrentInstance() {
		this.currentInstanceCode = null;
		PreferencesUtils.remove(CURRENT_INSTANCE_CODE_KEY);
	}

	/// Check if there are multiple instances, by checking the instances data dictionary
	/// - returns: `true` if there are multiple instance in `instances.json`.
	public boolean hasMultipleInstances() {
		// Counts distinct codes, so duplicate entries of a single code still return false.
		return this.instancesMap != null && this.instancesMap.size() > 1;
	}
	/// Set the default instance
	public void useDefaultInstance() {
		setCurrentInstanceCode(defaultInstanceCode);
	}

	/// Returns the localized name for an instance code
	/// - parameter code: The code of the instance
	/// - returns: The localized name for an instance code, or `null` if none was found.
	private String localizedNameForInstanceCode(String code) {
		Map<String, Object> instanceData = instancesMap.get(code);
		if (instanceData != null) {
			Map<String, Object> dataForKey = (Map<String, Object>) instanceData.get(NAME_KEY);
			if (dataForKey != null) {
				// Falls back to the application's default language when the current language has
				// no name or an empty one. Returns null if both are missing.
				String output = ValuesUtils.stringFromObject(dataForKey.get(LocalizationManager.sharedInstance().getCurrentLanguageCode()));
				if (TextUtils.isEmpty(output))
					output = ValuesUtils.stringFromObject(dataForKey.get(LocalizationManager.sharedInstance().getApplicationDefaultLanguageCode()));
				return output;
			}
		}
		return null;
	}

	public class InstanceSelectedEvent {}

	/**
	 * Order matters. Analytics, the field and preferences are updated first, then the event is
	 * posted, and only then is the configuration reloaded.
	 */
	private void setCurrentInstanceCode(String instanceCode) {
		EventsTrackingManager.sharedInstance().setInstance(instanceCode);
		this.currentInstanceCode = instanceCode;
		PreferencesUtils.set(CURRENT_INSTANCE_CODE_KEY, instanceCode);
		EventBus.getDefault().post(new InstancesManager.InstanceSelectedEvent());

		reloadConfigurationDependantClasses();
	}

	/// Get the instance code of the current instance in use.
	/// - returns: The current instance code
	public String currentInstanceCode() {
		// Reads preferences, not the field. The field is only set through setCurrentInstanceCode,
		// so it is null after a restart while this still returns the stored code.
		return PreferencesUtils.get(CURRENT_INSTANCE_CODE_KEY, null);
	}

	/// Force the instance related classes (AppConfig and the application's configuration dependant classes) to be reloaded
	public void reloadConfigurationDependantClasses() {
		ApplicationConfiguration.sharedInstance().reloadInstanceConfiguration();
		((LOMCoreApplication)LOMCoreApplication.get()).updateApplicationConfigurationDependantClasses();
	}

	/// Show the instances selector via a modal
	/// - parameter context: The activity showing the modal
	/// - parameter onInstanceChanged: An optional callback executed each time an instance is picked
	public void showInstanceSelector(final Context context, final Runnable onInstanceChanged) {
		AlertDialog.Builder builder = new AlertDialog.Builder(context);
		builder.setTitle(LocalizationManager.sharedInstance().localizedString("InstancesManagerUtils.chooseAnInstance.caption"));

		// Stays -1, meaning no item is checked, when the in-memory code is null or not in the
		// list, as happens after a restart.
		int selectedIndex = -1;
		final CharSequence items[] = new CharSequence[instancesCodes.size()];
		final CharSequence values[] = new CharSequence[instancesCodes.size()];
		for (int i = 0; i < instancesCodes.size(); i++) {
			items[i] = localizedNameForInstanceCode(instancesCodes.get(i));
			values[i] = instancesCodes.get(i);
			if (instancesCodes.get(i).equals(this.currentInstanceCode)) {
				selectedIndex = i;
			}
		}

		builder.setSingleChoiceItems(items, selectedIndex, (dialog, position) -> {
			dialog.dismiss();
			// Picking the instance already in use skips storing and reloading, and only runs the
			// callback.
			if (currentInstanceCode != null && currentInstanceCode.contentEquals(values[position])) {
				if (onInstanceChanged != null) {
					onInstanceChanged.run();
				}
			}
			else {
				setCurrentInstanceCode(values[position].toString());
				reloadConfigurationDependantClasses();
				if (onInstanceChanged != null) {
					onInstanceChanged.run();
				}
			}
		});

		builder.setNegativeButton(LocalizationManager.sharedInstance().localizedString("globals.cancel"), (dialog, which) -> dialog.dismiss());

		AlertDialog alert = builder.create();
		// context must be an Activity or this cast throws. The dialog is not shown on an activity
		// that is finishing.
		if (!((Activity)context).isFinishing()) {
			alert.show();
		}
	}


}
