package com.cylelix.lom.utils;

import android.content.Context;
import android.text.TextUtils;

import com.cylelix.lom.data.model.impl.Learner;
import com.cylelix.lom.data.model.impl.Training;
import com.cylelix.lom.utils.localization.LocalizationManager;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.Locale;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Text helpers of the app's screens.
 */
public class StringUtils {

    /**
     * How a value put into a text is escaped: for a URL's query or for a JavaScript string.
     */
    public enum EscapingMethod {
        URLEncode,
        JSEscaping
    }

    private static final Pattern PLACEHOLDER_PATTERN = Pattern.compile("\\$\\(([A-Z_]+)\\)");

    /**
     * The text in capitals (button captions), null for null.
     */
    public static String toUpperCase(String text) {
        return text == null ? null : text.toUpperCase(Locale.getDefault());
    }

    /**
     * The text (e.g. a help page's address) with each $(NAME) replaced by the escaped value of
     * NAME (see valueForPlaceholder); unknown placeholders are left as they are.
     */
    public static String resolvedStringPlaceholders(Context context, String text, EscapingMethod escapingMethod) {
        if (TextUtils.isEmpty(text)) {
            return text;
        }
        Matcher matcher = PLACEHOLDER_PATTERN.matcher(text);
        StringBuffer result = new StringBuffer();
        while (matcher.find()) {
            String value = valueForPlaceholder(context, matcher.group(1), null, null, escapingMethod);
            matcher.appendReplacement(result, Matcher.quoteReplacement(value == null ? matcher.group() : value));
        }
        matcher.appendTail(result);
        return result.toString();
    }

    /**
     * The escaped value of the placeholder: the given values first, then the learner's LEARNER_ID,
     * LEARNER_FIRSTNAME, LEARNER_LASTNAME, the LANGUAGE, and the training's TRAINING_ID,
     * TRAINING_NAME. Null for an unknown placeholder (or a training one without training).
     */
    public static String valueForPlaceholder(Context context, String placeholder, Map<String, String> values, Training training, EscapingMethod escapingMethod) {
        String value = null;
        if (values != null && values.containsKey(placeholder)) {
            value = values.get(placeholder);
        } else if ("LEARNER_ID".equals(placeholder)) {
            value = Learner.currentLearner().getUid();
        } else if ("LEARNER_FIRSTNAME".equals(placeholder)) {
            value = Learner.currentLearner().getFirstname();
        } else if ("LEARNER_LASTNAME".equals(placeholder)) {
            value = Learner.currentLearner().getLastname();
        } else if ("LANGUAGE".equals(placeholder)) {
            value = LocalizationManager.sharedInstance().getCurrentLanguageCode();
        } else if ("TRAINING_ID".equals(placeholder) && training != null) {
            value = training.getUid();
        } else if ("TRAINING_NAME".equals(placeholder) && training != null) {
            value = training.getTitle();
        } else {
            return null;
        }
        return escapeString(value == null ? "" : value, escapingMethod);
    }

    public static String escapeString(String text, EscapingMethod escapingMethod) {
        if (text == null) {
            return null;
        }
        switch (escapingMethod) {
            case URLEncode:
                try {
                    return URLEncoder.encode(text, "UTF-8");
                } catch (UnsupportedEncodingException e) {
                    return text;
                }
            case JSEscaping:
                StringBuilder escaped = new StringBuilder();
                for (char c : text.toCharArray()) {
                    switch (c) {
                        case '\\': escaped.append("\\\\"); break;
                        case '"': escaped.append("\\\""); break;
                        case '\'': escaped.append("\\'"); break;
                        case '\n': escaped.append("\\n"); break;
                        case '\r': escaped.append("\\r"); break;
                        case '\t': escaped.append("\\t"); break;
                        default: escaped.append(c);
                    }
                }
                return escaped.toString();
            default:
                return text;
        }
    }
}
