package com.cylelix.lom.utils.configurationManager;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.design.widget.TabLayout;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import com.cylelix.framework.utils.LogUtils;
import com.cylelix.framework.utils.ValuesUtils;
import com.cylelix.lom.data.model.impl.Sequence;
import com.cylelix.lom.data.model.impl.TrainingCategory;
import com.cylelix.lom.utils.localization.LocalizationManager;
import com.nicolasgoutaland.colorUtils.ColorUtils;
import com.nicolasgoutaland.markupparser.MarkupParser;

import java.util.HashMap;
import java.util.Map;

/**
 * The style of the screens, read from the "style" object of the application configuration
 * (ApplicationConfiguration, so a ".android" key and the instance's values win there too):
 * - a colour: "style.&lt;key&gt;" (e.g. "style.splashscreen.background": "#FFFFFF");
 * - a text style &lt;key&gt; (keys ending in ".text"): "&lt;key&gt;.color", "&lt;key&gt;.font" (a font of
 *   assets/fonts/&lt;font&gt;.ttf) and "&lt;key&gt;.alignment" ("left", "center" or "right");
 * - a button style &lt;key&gt;: "&lt;key&gt;.background", "&lt;key&gt;.radius" and its text style "&lt;key&gt;.text";
 * - text sizes, in sp: "style.textSizes.&lt;sizeKey&gt;" (ConfigurationTextSizeKeys).
 * The keys are written flat inside "style" ("sequence.end.support.background" and
 * "sequence.end.support.background.radius" both being values).
 *
 * A training category may name a colour theme: its StyleManager reads "style.themes.&lt;theme&gt;.&lt;key&gt;"
 * first, then the plain style.
 */
public class StyleManager {

    private static final String TAG = StyleManager.class.getSimpleName();

    private static final String STYLE_PREFIX = "style.";
    private static final String THEMES_PREFIX = "themes.";
    private static final String TEXT_SIZES_PREFIX = "textSizes.";
    private static final String COLOR_SUFFIX = ".color";
    private static final String FONT_SUFFIX = ".font";
    private static final String ALIGNMENT_SUFFIX = ".alignment";
    private static final String BACKGROUND_SUFFIX = ".background";
    private static final String RADIUS_SUFFIX = ".radius";
    private static final String TEXT_SUFFIX = ".text";
    private static final String FONTS_FOLDER = "fonts/";
    private static final String FONT_EXTENSION = ".ttf";
    private static final String BUTTON_SIZE_KEY = ConfigurationTextSizeKeys.BUTTON_TITLE_FONT_SIZE_KEY;

    private static StyleManager sharedInstance;
    private static final Map<String, Typeface> typefaces = new HashMap<>();
    private static final Map<String, StyleManager> categoriesStyleManagers = new HashMap<>();

    private final String theme;

    private StyleManager(String theme) {
        this.theme = theme;
    }

    public static StyleManager sharedInstance() {
        if (sharedInstance == null) {
            sharedInstance = new StyleManager(null);
            ParsersConfigurator.registerParsers(sharedInstance);
        }
        return sharedInstance;
    }

    /**
     * Keeps for the category a StyleManager of the colour theme it names ("colorTheme" of the
     * category, read as "style.themes.<colorTheme>.<key>" before the plain style); none without theme.
     */
    public static void reloadStyleManagerForTrainingCategory(TrainingCategory category) {
        String theme = category.getColorTheme();
        if (TextUtils.isEmpty(theme)) {
            categoriesStyleManagers.remove(category.getUid());
        } else {
            categoriesStyleManagers.put(category.getUid(), new StyleManager(theme));
        }
    }

    /**
     * @return the StyleManager of the root category of the sequence's training, or the shared one
     */
    public static StyleManager styleManagerForSequence(Sequence sequence) {
        TrainingCategory rootCategory = sequence.getTraining().getRootCategory();
        StyleManager styleManager = rootCategory != null ? categoriesStyleManagers.get(rootCategory.getUid()) : null;
        return styleManager != null ? styleManager : sharedInstance();
    }

    public static boolean isTablet() {
        return Resources.getSystem().getConfiguration().smallestScreenWidthDp >= 600;
    }

    //region Values

    private Object value(String key) {
        ApplicationConfiguration configuration = ApplicationConfiguration.sharedInstance();
        if (theme != null) {
            Object themedValue = configuration.valueForKey(STYLE_PREFIX + THEMES_PREFIX + theme + "." + key);
            if (themedValue != null) {
                return themedValue;
            }
        }
        return configuration.valueForKey(STYLE_PREFIX + key);
    }

    /**
     * @return the value of key + suffix (e.g. ("trainingGame.end.title.text", ".color"))
     */
    public Object valueForKey(String key, String suffix) {
        return value(key + suffix);
    }

    public String stringForKey(String key) {
        return ValuesUtils.stringFromObject(value(key));
    }

    public int integerForKey(String key) {
        return ValuesUtils.integerFromObject(value(key));
    }

    /**
     * The colour of a colour key, or of a text style's ".color". Transparent when none is set.
     */
    public int colorForKey(String key) {
        Object color = value(key);
        if (color == null) {
            color = value(key + COLOR_SUFFIX);
        }
        if (color == null) {
            LogUtils.w(TAG, "No colour for <" + key + ">");
        }
        return ColorUtils.representedColorProtected(ValuesUtils.stringFromObject(color));
    }

    /**
     * @return the text size (sp) of a ConfigurationTextSizeKeys key
     */
    public int applicationUIFontSizeForKey(String sizeKey) {
        return integerForKey(TEXT_SIZES_PREFIX + sizeKey);
    }

    /**
     * @return the assets path of the text style's font ("fonts/&lt;font&gt;.ttf"), or null when it names none
     */
    public String typefaceFileNameForKey(String textKey) {
        String font = stringForKey(textKey + FONT_SUFFIX);
        return TextUtils.isEmpty(font) ? null : FONTS_FOLDER + font + FONT_EXTENSION;
    }

    /**
     * @return the horizontal gravity of the text style's alignment (start when none is set)
     */
    public int alignmentForKey(String textKey) {
        String alignment = stringForKey(textKey + ALIGNMENT_SUFFIX);
        if ("center".equalsIgnoreCase(alignment)) {
            return Gravity.CENTER_HORIZONTAL;
        } else if ("right".equalsIgnoreCase(alignment)) {
            return Gravity.END;
        }
        return Gravity.START;
    }

    Typeface typefaceForKey(Context context, String textKey) {
        String path = typefaceFileNameForKey(textKey);
        if (path == null) {
            return null;
        }
        synchronized (typefaces) {
            Typeface typeface = typefaces.get(path);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(context.getAssets(), path);
                    typefaces.put(path, typeface);
                } catch (RuntimeException e) {
                    LogUtils.e(TAG, "No font <" + path + "> for <" + textKey + ">");
                }
            }
            return typeface;
        }
    }

    //endregion

    //region Views

    public void configureAlignment(TextView textView, int alignment) {
        textView.setGravity(alignment | (textView.getGravity() & Gravity.VERTICAL_GRAVITY_MASK));
    }

    /**
     * Colour, font and alignment of the text style.
     */
    public void configureTextView(TextView textView, String textKey) {
        textView.setTextColor(colorForKey(textKey));
        Typeface typeface = typefaceForKey(textView.getContext(), textKey);
        if (typeface != null) {
            textView.setTypeface(typeface);
        }
        if (value(textKey + ALIGNMENT_SUFFIX) != null) {
            configureAlignment(textView, alignmentForKey(textKey));
        }
    }

    public void configureTextView(TextView textView, String textKey, String sizeKey) {
        configureLabel(textView, textKey, applicationUIFontSizeForKey(sizeKey));
    }

    /**
     * Also sets the text, localized from localizationKey.
     */
    public void configureTextView(TextView textView, String textKey, String sizeKey, String localizationKey) {
        configureTextView(textView, textKey, sizeKey);
        textView.setText(LocalizationManager.sharedInstance().localizedString(localizationKey));
    }

    /**
     * The text style with a given text size (sp).
     */
    public void configureLabel(TextView textView, String textKey, int size) {
        configureTextView(textView, textKey);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, size);
    }

    /**
     * The text style with the text size of a ConfigurationTextSizeKeys key.
     */
    public void configureLabel(TextView textView, String textKey, String sizeKey) {
        configureTextView(textView, textKey, sizeKey);
    }

    public void configureTextViewWithParser(TextView textView, String text, MarkupParser parser) {
        textView.setText(parser.spannableString(text));
    }

    public void configureButton(TextView button, String key) {
        configureButton(button, key, false);
    }

    public void configureButton(TextView button, String title, String key) {
        configureButton(button, key, false);
        button.setText(title);
    }

    /**
     * @param rounded whether the background takes the corners of "&lt;key&gt;.radius" (dp)
     */
    public void configureButton(TextView button, String title, String key, boolean rounded) {
        configureButton(button, key, rounded);
        button.setText(title);
    }

    private void configureButton(TextView button, String key, boolean rounded) {
        GradientDrawable background = new GradientDrawable();
        background.setColor(colorForKey(key + BACKGROUND_SUFFIX));
        if (rounded) {
            background.setCornerRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, integerForKey(key + RADIUS_SUFFIX), button.getResources().getDisplayMetrics()));
        }
        button.setBackground(background);
        configureTextView(button, key + TEXT_SUFFIX, BUTTON_SIZE_KEY);
    }

    /**
     * The button's background, and its image tinted with the colour of its text style.
     */
    public void configureImageButton(ImageButton button, String key) {
        button.setBackgroundColor(colorForKey(key + BACKGROUND_SUFFIX));
        button.setColorFilter(colorForKey(key + TEXT_SUFFIX), PorterDuff.Mode.SRC_IN);
    }

    /**
     * Styles the text of each tab present, and the selected tab's indicator in the text colour.
     */
    public void configureTabLayout(TabLayout tabLayout, String textKey, String sizeKey) {
        int color = colorForKey(textKey);
        tabLayout.setSelectedTabIndicatorColor(color);
        if (tabLayout.getChildCount() > 0 && tabLayout.getChildAt(0) instanceof ViewGroup) {
            ViewGroup tabs = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < tabs.getChildCount(); i++) {
                configureTabTextViews(tabs.getChildAt(i), textKey, sizeKey);
            }
        }
        tabLayout.setTabTextColors(color, color);
    }

    private void configureTabTextViews(View view, String textKey, String sizeKey) {
        if (view instanceof TextView) {
            configureTextView((TextView) view, textKey, sizeKey);
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                configureTabTextViews(group.getChildAt(i), textKey, sizeKey);
            }
        }
    }

    //endregion
}
