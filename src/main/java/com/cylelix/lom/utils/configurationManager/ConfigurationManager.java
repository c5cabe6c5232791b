/*
 * Gives the screens one entry point for two sources: application options, read from
 * ApplicationConfiguration and turned by ValuesUtils into booleans, an integer or a list of
 * strings, and style values and view styling, each forwarded unchanged to StyleManager. It keeps
 * no state beyond its lazily created singleton, so each call reads the configuration again. The
 * style methods always use the shared, unthemed StyleManager and never a training category's
 * themed one, so a themed colour must be asked of StyleManager.styleManagerForSequence instead.
 */
package com.cylelix.lom.utils.configurationManager;

import android.graphics.Color;
import android.widget.TextView;

import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.views.circleProgress.DonutProgress;
import com.cylelix.lom.views.circleProgress.DonutProgressTheme;
import com.nicolasgoutaland.markupparser.MarkupParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The application's options (ApplicationConfiguration keys such as "multiTrainings" or
 * "score.challenge.range") and, for the screens that ask it, the style of StyleManager.
 */
public class ConfigurationManager {

    private static ConfigurationManager sharedInstance;

    /**
     * Private, so the instance only ever comes from sharedInstance.
     */
    private ConfigurationManager() {}

    public static ConfigurationManager sharedInstance() {
        // The first call creates the instance and later calls return that same object.
        if (sharedInstance == null) {
            sharedInstance = new ConfigurationManager();
        }
        return sharedInstance;
    }

    public static boolean isTablet() {
        // StyleManager checks the system's smallest screen width against 600 dp, so a 411 dp phone
        // is not a tablet and a 600 dp device is.
        return StyleManager.isTablet();
    }

    //region Application configuration

    public Object valueForApplicationConfigurationKey(String key) {
        return ApplicationConfiguration.sharedInstance().valueForKey(key);
    }

    /**
     * All seven boolean options below go through this one conversion, so changing it changes every
     * one of them.
     */
    private boolean booleanForApplicationConfigurationKey(String key) {
        return ValuesUtils.booleanFromObject(valueForApplicationConfigurationKey(key));
    }

    public boolean multiTrainingEnabled() {
        return booleanForApplicationConfigurationKey(ConfigurationKeys.MULTI_TRAININGS);
    }

    public boolean isOpenBadgesEnabled() {
        return booleanForApplicationConfigurationKey(ConfigurationKeys.OPEN_BADGES_ENABLED);
    }

    public boolean isAnalyticsOptOutEnabled() {
        return booleanForApplicationConfigurationKey(ConfigurationKeys.ANALYTICS_OPT_OUT_ENABLED);
    }

    public boolean isBadgeEnabled() {
        return booleanForApplicationConfigurationKey(ConfigurationKeys.BADGES_ENABLED);
    }

    public boolean isInAppPurchaseEnabled() {
        return booleanForApplicationConfigurationKey(ConfigurationKeys.IN_APP_PURCHASE_ENABLED);
    }

    public boolean isLargeBannerEnabled() {
        return booleanForApplicationConfigurationKey(ConfigurationKeys.LARGE_BANNER_ENABLED);
    }

    public boolean isCyleLixCopyrightHidden() {
        return booleanForApplicationConfigurationKey(ConfigurationKeys.HIDE_CYLELIX_COPYRIGHT);
    }

    /**
     * @return the time each featured item stays in the home carousel, in seconds
     */
    public int getFeaturedCarouselDuration() {
        // No unit conversion happens here, so a configured 5 is returned as 5.
        return ValuesUtils.integerFromObject(valueForApplicationConfigurationKey(ConfigurationKeys.FEATURED_CAROUSEL_DURATION));
    }

    /**
     * @return the duel modes offered (empty when none is configured)
     */
    public List<String> quizGameDuelModes() {
        // A new list is built on each call, so a caller can change it without touching the
        // configuration.
        List<String> duelModes = new ArrayList<>();
        Object modes = valueForApplicationConfigurationKey(ConfigurationKeys.GAMES_QUIZ_DUEL_MODES);
        // Any value that is not a List, even a single mode string, gives an empty list rather than
        // a one-mode list.
        if (modes instanceof List) {
            for (Object mode : (List<?>) modes) {
                // Each entry goes through ValuesUtils.stringFromObject, so non-string entries come
                // out as that conversion renders them.
                duelModes.add(ValuesUtils.stringFromObject(mode));
            }
        }
        return duelModes;
    }

    //endregion

    //region Style (StyleManager)

    private StyleManager style() {
        // The first call to the shared StyleManager also registers the named markup parsers with
        // MarkupParserManager.
        return StyleManager.sharedInstance();
    }


    public int integerForKey(String key) {
        return style().integerForKey(key);
    }

    public int colorForKey(String key) {
        // StyleManager tries the key, then key + ".color", and logs a warning when both are
        // missing.
        return style().colorForKey(key);
    }

    public int applicationUIFontSizeForKey(String sizeKey) {
        // Reads the integer at "style.textSizes.<sizeKey>" and returns it in sp.
        return style().applicationUIFontSizeForKey(sizeKey);
    }

    public String typefaceFileNameForKey(String textKey) {
        return style().typefaceFileNameForKey(textKey);
    }

    public int alignmentForKey(String textKey) {
        return style().alignmentForKey(textKey);
    }

    public void configureAlignment(TextView textView, int alignment) {
        // Only the horizontal gravity is replaced, and the view's vertical gravity bits are kept.
        style().configureAlignment(textView, alignment);
    }

    public void configureTextView(TextView textView, String textKey) {
        // The alignment changes only when "<textKey>.alignment" is set, so otherwise the view
        // keeps its own.
        style().configureTextView(textView, textKey);
    }

    public void configureTextView(TextView textView, String textKey, String sizeKey) {
        style().configureTextView(textView, textKey, sizeKey);
    }

    public void configureTextView(TextView textView, String textKey, String sizeKey, String localizationKey) {
        style().configureTextView(textView, textKey, sizeKey, localizationKey);
    }

    public void configureLabel(TextView textView, String textKey, int size) {
        // The size is applied in sp after the text style's colour, font and alignment.
        style().configureLabel(textView, textKey, size);
    }

    public void configureTextViewWithParser(TextView textView, String text, MarkupParser parser) {
        style().configureTextViewWithParser(textView, text, parser);
    }

    public void configureButton(TextView button, String key) {
        // Square corners, a background from "<key>.background" and the text style "<key>.text" at
        // the button title size.
        style().configureButton(button, key);
    }

    public void configureButton(TextView button, String title, String key) {
        style().configureButton(button, title, key);
    }

    /**
     * The progress colors of the style: the done part and the percentage in the progression
     * content color, the rest of the ring in its border color.
     */
    public void configureDonutProgressTheme(DonutProgress donutProgress) {
        DonutProgressTheme theme = new DonutProgressTheme();
        theme.setUnfinishedStrokeColor(colorForKey("progress.progression.border"));
        theme.setFinishedStrokeColor(colorForKey("progress.progression.content"));
        // A transparent inner disc lets the view's own background show inside the ring.
        theme.setInnerBackgroundColor(Color.TRANSPARENT);
        theme.setTextColor(colorForKey("progress.progression.content"));
        donutProgress.setTheme(theme);
    }

    //endregion
}
