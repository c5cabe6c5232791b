package com.cylelix.lom.utils;

/**
 * Names of the back stack entries that the navigation can go back to (NavigationUtils.goBack(code)).
 */
public class BackstackCode {

    public static final String HOME = "home";
    public static final String TRAINING_DETAIL = "training_detail";
    public static final String COMMUNICATION_LIST = "communication_list";
    public static final String SEQUENCE_QUIZ = "sequence_quiz";
}
