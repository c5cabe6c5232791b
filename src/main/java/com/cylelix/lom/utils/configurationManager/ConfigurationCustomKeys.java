/*
 * Holds the dotted configuration key of one application-specific option under the "custom"
 * section.
 */
package com.cylelix.lom.utils.configurationManager;

@SuppressWarnings("WeakerAccess")
public class ConfigurationCustomKeys {

    private ConfigurationCustomKeys(){}

    // application specific
    public static final String REPLACE_TRAINING_PATH_DATE_WITH_COACHING_NAME = "custom.replaceTrainingPathDateWithCoachingName";
}
