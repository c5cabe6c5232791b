/*
 * Holds, as string constants, the dotted keys that ApplicationConfiguration looks up in its
 * flattened map; the private constructor keeps the class from being instantiated.
 */
package com.cylelix.lom.utils.configurationManager;

@SuppressWarnings("WeakerAccess")
public class ApplicationConfigurationStringsKeys {

    private ApplicationConfigurationStringsKeys(){}

    /**
     * These keys start with an "android" section, which is not the ".android" suffix: valueForKey
     * still tries, for example, "android.salt.android" before "android.salt".
     */
    public static final String ANDROID_ENABLE_LICENSING = "android.enableLicensing";
    public static final String ANDROID_LICENSING_PUBLIC_KEY = "android.licensingPublicKey";
    /**
     * Read by licensingSalt(), which expects a comma-separated list of integers.
     */
    public static final String ANDROID_SALT = "android.salt";
    public static final String SERVER_APPLICATION_ID = "server.applicationID";
    public static final String SERVER_SCHEME = "server.scheme";
    /**
     * Both domain keys give way to the lom.server.domain system property in
     * ApplicationConfiguration.
     */
    public static final String SERVER_DOMAIN_USER_DATA = "server.domainUserData";
    public static final String SERVER_DOMAIN_CONTENT = "server.domainContent";
    public static final String SERVER_SECRET_KEY = "server.secretKey";
    public static final String SERVER_LOGIN_URL = "server.loginUrl";
    public static final String SERVER_API_KEY = "server.apiKey";
    public static final String SERVER_REGISTRATION_URL = "server.registrationUrl";
    public static final String SERVER_LOST_PASSWORD_URL = "server.lostPasswordUrl";
    public static final String SERVER_EDITION_URL = "server.editionUrl";
    public static final String LOGIN_SCORM_HELP_URL = "login.scormHelpUrl";
    public static final String LOGIN_FORGOTTEN_PASSWORD_ENABLED = "login.forgottenPasswordEnabled";
    public static final String OPTIONS_DISABLE_VIDEO_STREAMING = "options.disableVideoStreaming";
    public static final String OPTIONS_MAIL_CONTACT = "options.mail.contact";
    public static final String OPTIONS_HELP_URL = "options.help.url";
    public static final String LOGIN_GUEST_ENABLED = "login.guestEnabled";
    public static final String LOGIN_METHOD = "login.method";

    public static final String DLC_DATE = "dlc.dlcDate";
    /**
     * Ignored in PRODUCTION builds, where logNetwork() always returns false.
     */
    public static final String LOG_NETWORK = "logNetwork";

    //Share version
    public static final String SHARE_APPLICATION_URL = "shareApplicationUrl";
    public static final String UPDATE_APPLICATION_URL = "updateApplicationUrl";

    //Capptain
    public static final String EXTERNAL_CAPPTAIN_ENDPPOINT = "external.capptain.endPoint";
    public static final String EXTERNAL_CAPPTAIN_SDK_KEY = "external.capptain.sdkKey";
    /**
     * The app ID also acts as Capptain's on-switch: analyticsCapptainEnabled() only checks that it
     * is non-empty.
     */
    public static final String EXTERNAL_CAPPTAIN_APP_ID = "external.capptain.appID";
    public static final String EXTERNAL_CAPPTAIN_DEBUG_ENABLED = "external.capptain.debugEnabled";
    //Tune
    public static final String EXTERNAL_TUNE_ADVERTISER_ID = "external.tune.advertiserID";
    /**
     * Tune is enabled only when both this key and the advertiser ID are non-empty.
     */
    public static final String EXTERNAL_TUNE_CONVERSION_KEY = "external.tune.conversionKey";
    public static final String EXTERNAL_TUNE_TURN_ON_TMA = "external.tune.turnOnTMA";
    public static final String EXTERNAL_TUNE_DEBUG_ENABLED = "external.tune.debugEnabled";
    //Google analytics
    public static final String EXTERNAL_GOOGLE_ANALYTICS_ID = "external.googleAnalytics.UA";
    //Firebase
    public static final String EXTERNAL_FIREBASE_ENABLED = "external.firebase.enabled";
    //Facebook
    public static final String EXTERNAL_FACEBOOK_APPLICATION_ID = "external.facebook.applicationID";
    public static final String EXTERNAL_FACEBOOK_DISPLAY_NAME = "external.facebook.displayName";
    public static final String EXTERNAL_FABRIC_ID = "external.fabricID";

    //TEST KEYS
    public static final String DEFAULT_ACCOUNT_LOGIN = "defaultAccount.login";
    public static final String DEFAULT_ACCOUNT_PASSWORD = "defaultAccount.password";
}
