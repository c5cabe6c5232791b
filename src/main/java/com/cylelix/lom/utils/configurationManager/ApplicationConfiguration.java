/*
 * Builds one flattened key-value map from JSON asset files and serves typed, platform-aware
 * lookups over it through a lazily created singleton. The constructor first picks a configuration
 * filename, either from the build type or from confs/current.json. It then merges
 * confs/common/<name>.json and, when an instance code is set, confs/<instance>/<name>.json on top,
 * so instance values overwrite common ones for equal keys. Every getter goes through valueForKey,
 * which prefers a ".android"-suffixed key, and then through ValuesUtils for type conversion. The
 * map is the only state the getters share, and reloadInstanceConfiguration may merge more values
 * into it later.
 */
package com.cylelix.lom.utils.configurationManager;

import android.text.TextUtils;

import com.cylelix.framework.utils.CollectionUtils;
import com.cylelix.framework.utils.FileUtils;
import com.cylelix.framework.utils.JSONUtils;
import com.cylelix.framework.utils.LogUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.BuildType;
import com.cylelix.lom.data.AssetsManager;
import com.cylelix.lom.data.types.LoginMethod;
import com.cylelix.lom.utils.instancesManager.InstancesManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * This class handle all configurations needed by the application. Including:
 * - DLC dates
 * - BO ServerApp configuration
 * - Various others
 *
 * The configuration is read from the JSON configuration files in the assets (the common one,
 * then the one of the current instance), and stored in a sharedinstance singleton.
 *
 * The JSON structure is stored flattened, so nested values are accessed with dotted keys
 * (e.g. "server.applicationID"). A key suffixed with ".android" takes precedence over the
 * plain key.
 */
public class ApplicationConfiguration {

    private static final String TAG = ApplicationConfiguration.class.getSimpleName();

    /**
     * Created on the first sharedInstance() call; nothing else in this class assigns it.
     */
    private static ApplicationConfiguration sharedInstance;

    private static final String PLATFORM_SUFFIX = ".android";
    private static final String COMMON_PATH_TO_CONFIG = "confs/common/%s.json";
    private static final String COMMON_CONFIGURATIONS_FOLDER = "confs/common";
    /**
     * Computed once, when the class loads, from the instance code current at that moment;
     * reloadInstanceConfiguration recomputes both paths so that later instance switches are
     * followed.
     */
    private static String INSTANCE_CONFIGURATIONS_FOLDER = "confs/" + InstancesManager.sharedInstance().currentInstanceCode();
    private static String INSTANCE_PATH_TO_CONFIG = INSTANCE_CONFIGURATIONS_FOLDER + "/%s.json";
    private static final String CURRENT_CONFIGURATION_FILE = "confs/current.json";
    private static final String CURRENT_KEY = "current";
    private static final String EXTERNAL_KEY = "external";
    private static final String SERVER_DOMAIN_PROPERTY = "lom.server.domain";

    private String currentConfigurationFilename;
    /**
     * Filled only by putAll merges and never cleared, so each later file overrides earlier values
     * for the same key while keys it lacks keep what was there.
     */
    private Map<String, Object> applicationConfigurationMap;


    // Shared instance

    public static ApplicationConfiguration sharedInstance() {
        if(sharedInstance==null) {
            sharedInstance = new ApplicationConfiguration();
        }
        return sharedInstance;
    }

    private ApplicationConfiguration() {
        // The filename must be known before either reload step, because both format it into their
        // asset paths.
        this.currentConfigurationFilename = currentConfigurationFilename();
        this.applicationConfigurationMap = new HashMap<>();
        // Common values go in first so that the instance file, merged next, wins on any shared
        // key.
        reloadCommonConfiguration();
        // With a null or empty instance code the instance path would have no real folder name, so
        // only the common file is used.
        if(!TextUtils.isEmpty(InstancesManager.sharedInstance().currentInstanceCode())){
            reloadInstanceConfiguration();
        }
    }

    private void reloadCommonConfiguration(){
        //Read the configurations and put them in the dictionary
        applicationConfigurationMap.putAll(readConfigurationFile(String.format(Locale.getDefault(), COMMON_PATH_TO_CONFIG, currentConfigurationFilename)));
    }

    public void reloadInstanceConfiguration(){
        // Rebuilds the static folder and path from the instance code current now, so a call after
        // switching instances reads the new instance's file; values merged from an earlier
        // instance that the new file lacks stay in the map.
        INSTANCE_CONFIGURATIONS_FOLDER = "confs/" + InstancesManager.sharedInstance().currentInstanceCode();
        INSTANCE_PATH_TO_CONFIG = INSTANCE_CONFIGURATIONS_FOLDER + "/%s.json";
        applicationConfigurationMap.putAll(readConfigurationFile(String.format(Locale.getDefault(), INSTANCE_PATH_TO_CONFIG, currentConfigurationFilename)));
    }

    /**
     * If BuildType is ADHOC or PRODUCTION --> then return the corresponding configuration file name.
     * Otherwise, check whether current.json is in Assets and if so try to parse it to extract the "current" key.
     * If it doesn't exist, return the Build type file name.
     * @return The configuration filename
     */
    private String currentConfigurationFilename(){

        String currentFilename;

        // ADHOC and PRODUCTION builds ignore current.json even when it is bundled.
        if(BuildType.currentBuildType() == BuildType.ADHOC
                || BuildType.currentBuildType() == BuildType.PRODUCTION){

            currentFilename = BuildType.currentBuildType().getFilename();
        }
        else{

            boolean currentConfigurationFileExists = AssetsManager.sharedInstance().fileExists(CURRENT_CONFIGURATION_FILE);

            if(currentConfigurationFileExists){

                try{
                    String fileContent = FileUtils.stringContent(AssetsManager.sharedInstance().inputStreamForFile(CURRENT_CONFIGURATION_FILE));
                    JSONObject currentConfiguration = new JSONObject(fileContent);
                    // getString throws when the key is missing, which lands in the catch below;
                    // for example, a "current" value of X selects confs/common/X.json.
                    currentFilename = currentConfiguration.getString(CURRENT_KEY);
                }
                catch (Exception e) {
                    e.printStackTrace();
                    LogUtils.e(TAG, "Error while parsing application configuration (current.json): " + e.getMessage());
                    // An unreadable asset, invalid JSON or a missing key all fall back to the
                    // build type's own filename instead of stopping startup.
                    currentFilename = BuildType.currentBuildType().getFilename();
                }

            }
            else{
                currentFilename = BuildType.currentBuildType().getFilename();
            }
        }

        return currentFilename;
    }

    //region Read Data

    /**
     * Parse a specific configuration
     * @param filename the file path // name
     * @return the configuration
     */
    @SuppressWarnings("unchecked")
    private Map<String, Object> readConfigurationFile(String filename) {

        try {
            String fileContent = FileUtils.stringContent(AssetsManager.sharedInstance().inputStreamForFile(filename));
            // Logged before parsing, so this line also appears for a file whose JSON then turns
            // out invalid.
            LogUtils.w(TAG, "Configuration loaded: " + filename);
            JSONObject configurationJSONObject = new JSONObject(fileContent);
            // Nested JSON objects become Java maps and are flattened, so that the dotted keys used
            // by valueForKey match.
            return CollectionUtils.flattenMap((Map<String, Object>) JSONUtils.jsonObjectToJavaObject(configurationJSONObject));
        }
        catch (Exception e) {
            // Wraps every failure, including a missing asset, in one unchecked exception that
            // carries the path.
            throw new IllegalStateException("Error while parsing application configuration (" + filename + ")", e);
        }
    }

    /**
     * Value for key. The configuration dictionary is stored flattened, so the search key is
     * a dotted path (e.g. "server.applicationID"). If a platform specific entry
     * (searchKey + ".android") exists, it is returned instead.
     *
     * @param searchKey the search key
     * @return The value retrieved, or null if not found
     */
    public Object valueForKey(String searchKey) {

        Object value = null;
        // Example: for "server.scheme", an entry under "server.scheme.android" is returned even
        // when "server.scheme" also exists; containsKey is used, so a present key wins even if it
        // maps to null.
        String androidSearchKey = searchKey + PLATFORM_SUFFIX;

        if (applicationConfigurationMap.containsKey(androidSearchKey)) {
            value = applicationConfigurationMap.get(androidSearchKey);
        } else if (applicationConfigurationMap.containsKey(searchKey)) {
            value = applicationConfigurationMap.get(searchKey);
        }

        return value;
    }

    public String stringForKey(String key) {
        Object value = valueForKey(key);
        return ValuesUtils.stringFromObject(value);
    }

    public int integerForKey(String key) {
        Object value = valueForKey(key);
        return ValuesUtils.integerFromObject(value);
    }

    public boolean booleanForKey(String key) {
        Object value = valueForKey(key);
        return ValuesUtils.booleanFromObject(value);
    }

    //endregion

    //region Short Getter

    public boolean analyticsCapptainEnabled() {
        String capptainAppID = stringForKey(ApplicationConfigurationStringsKeys.EXTERNAL_CAPPTAIN_APP_ID);
        // TextUtils.isEmpty is true for both null and "", so Capptain counts as enabled only with
        // a non-empty app ID.
        return !(TextUtils.isEmpty(capptainAppID));
    }

    public boolean isCapptainDebugEnabled() {
        return booleanForKey(ApplicationConfigurationStringsKeys.EXTERNAL_CAPPTAIN_DEBUG_ENABLED);
    }

    public String capptainInitString() {
        String capptainEndPoint = stringForKey(ApplicationConfigurationStringsKeys.EXTERNAL_CAPPTAIN_ENDPPOINT);
        String capptainAppID = stringForKey(ApplicationConfigurationStringsKeys.EXTERNAL_CAPPTAIN_APP_ID);
        String capptainSDKKey = stringForKey(ApplicationConfigurationStringsKeys.EXTERNAL_CAPPTAIN_SDK_KEY);

        // Example: endpoint E, SDK key K and app ID A give "Endpoint=E;SdkKey=K;AppId=A"; the
        // output order differs from the order of the lookups above.
        return String.format(Locale.getDefault(), "Endpoint=%s;SdkKey=%s;AppId=%s", capptainEndPoint, capptainSDKKey, capptainAppID);
    }

    public boolean analyticsFirebaseEnabled() {
        return booleanForKey(ApplicationConfigurationStringsKeys.EXTERNAL_FIREBASE_ENABLED);
    }

    public boolean analyticsFacebookEnabled() {
        String facebookID = stringForKey(ApplicationConfigurationStringsKeys.EXTERNAL_FACEBOOK_APPLICATION_ID);
        return !(TextUtils.isEmpty(facebookID));
    }

    public String facebookApplicationID() {
        return stringForKey(ApplicationConfigurationStringsKeys.EXTERNAL_FACEBOOK_APPLICATION_ID);
    }

    public String facebookDisplayName() {
        return stringForKey(ApplicationConfigurationStringsKeys.EXTERNAL_FACEBOOK_DISPLAY_NAME);
    }

    public boolean analyticsGoogleAnalyticsEnabled() {
        Object googleAnalyticsIDs = valueForKey(ApplicationConfigurationStringsKeys.EXTERNAL_GOOGLE_ANALYTICS_ID);
        // A String value counts as enabled even when it is empty, and a List only when it has
        // elements; any other type, or no entry, gives false.
        boolean enabled = false;
        // Google analytics could be a String or a List<String>
        if(googleAnalyticsIDs != null){
            if(googleAnalyticsIDs instanceof String){
                enabled = true;
            }
            else if(googleAnalyticsIDs instanceof List){
                enabled = !((List<?>) googleAnalyticsIDs).isEmpty();
            }
        }
        return enabled;
    }

    @SuppressWarnings("unchecked")
    public List<String> googleAnalyticsTrackerIDs() {
        List<String> googleTrackersIDs = new ArrayList<>();
        Object googleAnalyticsIDs = valueForKey(ApplicationConfigurationStringsKeys.EXTERNAL_GOOGLE_ANALYTICS_ID);

        // Google analytics could be a String or a List<String>
        if(googleAnalyticsIDs instanceof String){
            googleTrackersIDs.add((String) googleAnalyticsIDs);
        }
        else if(googleAnalyticsIDs instanceof List) {
            // The cast is unchecked and the elements are not checked to be Strings here, so a
            // non-string element only shows up when a caller reads it as a String.
            googleTrackersIDs.addAll((List<String>) googleAnalyticsIDs);
        }

        // Always a new list, which is empty when the key is absent or holds another type.
        return googleTrackersIDs;
    }

    public boolean isTuneTMAEnabled() {
        return booleanForKey(ApplicationConfigurationStringsKeys.EXTERNAL_TUNE_TURN_ON_TMA);
    }

    public boolean isTuneDebugEnabled() {
        return booleanForKey(ApplicationConfigurationStringsKeys.EXTERNAL_TUNE_DEBUG_ENABLED);
    }

    public boolean analyticsTuneEnabled() {
        String advertiserID = stringForKey(ApplicationConfigurationStringsKeys.EXTERNAL_TUNE_ADVERTISER_ID);
        String conversionKey = stringForKey(ApplicationConfigurationStringsKeys.EXTERNAL_TUNE_CONVERSION_KEY);

        // The advertiser ID and the conversion key must both be non-empty; either one alone leaves
        // Tune disabled.
        return (!TextUtils.isEmpty(advertiserID) && !TextUtils.isEmpty(conversionKey));
    }

    public boolean licensingEnabled() {
        return booleanForKey(ApplicationConfigurationStringsKeys.ANDROID_ENABLE_LICENSING);
    }

    public String licensingPublicKey() {
        return stringForKey(ApplicationConfigurationStringsKeys.ANDROID_LICENSING_PUBLIC_KEY);
    }

    public byte[] licensingSalt() {
        String saltString  = stringForKey(ApplicationConfigurationStringsKeys.ANDROID_SALT);

        // Expects comma-separated integers: Integer.valueOf throws NumberFormatException on any
        // other token, including one with surrounding spaces, and byteValue keeps only the low 8
        // bits, so 200 becomes -56 and -5 stays -5.
        String[] saltSplit = saltString.split(",");
        byte[] saltBytes = new byte[saltSplit.length];
        for (int i = 0; i < saltSplit.length; i++) {
            saltBytes[i] = Integer.valueOf(saltSplit[i]).byteValue();
        }

        return saltBytes;
    }

    public String dlcDate() {
        return stringForKey(ApplicationConfigurationStringsKeys.DLC_DATE);
    }

    public boolean logNetwork() {
        // PRODUCTION builds return false whatever the configuration says; other builds use the
        // logNetwork key.
        return (BuildType.currentBuildType() == BuildType.PRODUCTION) ? false : booleanForKey(ApplicationConfigurationStringsKeys.LOG_NETWORK);
    }



    public String shareApplicationUrl() {
        return stringForKey(ApplicationConfigurationStringsKeys.SHARE_APPLICATION_URL);
    }

    public String updateApplicationUrl() {
        return stringForKey(ApplicationConfigurationStringsKeys.UPDATE_APPLICATION_URL);
    }

    //endregion

    //region Server

    public String serverApplicationID() {
        return stringForKey(ApplicationConfigurationStringsKeys.SERVER_APPLICATION_ID);
    }

    public String serverScheme() {
        return stringForKey(ApplicationConfigurationStringsKeys.SERVER_SCHEME);
    }

    /**
     * The Java system property "lom.server.domain" (e.g. "localhost:8080"), when set, replaces both
     * configured domains, so that tests and the start command can point the app at a server started
     * on any port.
     */
    public String serverDomainUserData() {
        // System.getProperty falls back to the configured domain only when the property is unset,
        // but the configured value is looked up in either case.
        return System.getProperty(SERVER_DOMAIN_PROPERTY, stringForKey(ApplicationConfigurationStringsKeys.SERVER_DOMAIN_USER_DATA));
    }

    public String serverDomainContent() {
        return System.getProperty(SERVER_DOMAIN_PROPERTY, stringForKey(ApplicationConfigurationStringsKeys.SERVER_DOMAIN_CONTENT));
    }

    public String serverSecretKey() {
        return stringForKey(ApplicationConfigurationStringsKeys.SERVER_SECRET_KEY);
    }

    public String serverApiKey() {
        return stringForKey(ApplicationConfigurationStringsKeys.SERVER_API_KEY);
    }

    public String registrationUrl() {
        return stringForKey(ApplicationConfigurationStringsKeys.SERVER_REGISTRATION_URL);
    }

    public String lostPasswordUrl() {
        return stringForKey(ApplicationConfigurationStringsKeys.SERVER_LOST_PASSWORD_URL);
    }

    public String editionUrl() {
        return stringForKey(ApplicationConfigurationStringsKeys.SERVER_EDITION_URL);
    }

    public String loginUrl() { return stringForKey(ApplicationConfigurationStringsKeys.SERVER_LOGIN_URL); }

    public String loginScormHelpUrl() { return stringForKey(ApplicationConfigurationStringsKeys.LOGIN_SCORM_HELP_URL); }

    public boolean resetCredentialsEnabled() { return booleanForKey(ApplicationConfigurationStringsKeys.LOGIN_FORGOTTEN_PASSWORD_ENABLED); }

    //endregion

    public boolean disableVideoStreaming() {
        return booleanForKey(ApplicationConfigurationStringsKeys.OPTIONS_DISABLE_VIDEO_STREAMING);
    }

    public String contactMail() {
        return stringForKey(ApplicationConfigurationStringsKeys.OPTIONS_MAIL_CONTACT);
    }

    /**
     * The help page is on the content server: its configured domain follows serverDomainContent().
     */
    public String helpUrl() {
        // Only occurrences of the configured content domain inside the help URL are swapped; with
        // the property unset, serverDomainContent() returns that same domain and the URL comes
        // back unchanged.
        return stringForKey(ApplicationConfigurationStringsKeys.OPTIONS_HELP_URL)
                .replace(stringForKey(ApplicationConfigurationStringsKeys.SERVER_DOMAIN_CONTENT), serverDomainContent());
    }

    public boolean guestEnabled() {
        return booleanForKey(ApplicationConfigurationStringsKeys.LOGIN_GUEST_ENABLED);
    }

    public LoginMethod loginMethod() {
        String loginMethod = stringForKey(ApplicationConfigurationStringsKeys.LOGIN_METHOD);
        // Conversion of the raw string, including an absent or unknown value, is left to
        // LoginMethod.loginMethodFromString.
        return LoginMethod.loginMethodFromString(loginMethod);
    }

}
