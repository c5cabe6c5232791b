/*
 * Holds shared string constants used as option keys and option type values, so the code that sets
 * options and the code that reads them refer to the same text instead of repeating literals.
 */
package com.cylelix.lom.utils;

public class OptionsKeys {

    public static final String TYPE = "options_type";
    public static final String ORIGIN = "options_origin";

    public static final String SEQUENCE_ID = "options_sequence_id";

    public static final String PROFILE_CREATION = "options_profile_creation";

    public static final String AUTH_TOKEN = "options_auth_token";
    public static final String NAME = "options_name";

    public static final String TYPE_SHOW_CONTENT = "showContent";
    public static final String TYPE_DUEL_START = "options_type_duel_start";
    public static final String TYPE_DUEL_RESPONSE = "options_type_duel_response";

    public static final String DUEL_ID = "options_duel_id";

    public static final String OPPONENT_DATA = "options_opponent_data";

    public static final String TRAINING_ID = "options_training_id";
    public static final String ORIGIN_FROM_LOGIN = "options_origin_from_login";

    /**
     * The private constructor keeps this constants-only class from being instantiated.
     */
    private OptionsKeys () {

    }
}
