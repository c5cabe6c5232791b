package com.cylelix.lom.data.types;

/**
 * How the learner logs in, as the configuration's "login.method" names it.
 */
public enum LoginMethod {
    Password("password"),
    SAML("saml"),
    Web("web"),
    Scorm("scorm");

    private final String key;

    LoginMethod(String key) {
        this.key = key;
    }

    public String getKey() {
        return key;
    }

    /**
     * @return the method of this key (case ignored), or Password for an unknown or missing key
     */
    public static LoginMethod loginMethodFromString(String key) {
        for (LoginMethod loginMethod : values()) {
            if (loginMethod.key.equalsIgnoreCase(key)) {
                return loginMethod;
            }
        }
        return Password;
    }
}
