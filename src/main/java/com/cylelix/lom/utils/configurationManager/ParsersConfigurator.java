package com.cylelix.lom.utils.configurationManager;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.nicolasgoutaland.markupparser.MarkupParser;
import com.nicolasgoutaland.markupparser.MarkupParserManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Builds the markup parsers of the texts from the style configuration: a parser's default style is
 * a text style (colour, size) of StyleManager, and the markup tags add to it. Registers with
 * MarkupParserManager the parsers that the screens ask for by name.
 */
public class ParsersConfigurator {

    /**
     * Registered parser name → {text style key, text size key}.
     */
    private static final String[][] REGISTERED_PARSERS = {
            {"contentParser", "sequence.cards.body.text", ConfigurationTextSizeKeys.BODY_FONT_SIZE_KEY},
            {"coachingObjectivesParser", "coaching.objectives.text", ConfigurationTextSizeKeys.BODY_FONT_SIZE_KEY},
            {"trainingGameQuestionParser", "trainingGame.question.text", ConfigurationTextSizeKeys.BODY_FONT_SIZE_KEY},
            {"quizAnswerParser", "sequence.quiz.verso.comment.text", ConfigurationTextSizeKeys.BODY_FONT_SIZE_KEY},
            {"quizGameParser", "sequence.quizGame.question.text", ConfigurationTextSizeKeys.BODY_FONT_SIZE_KEY},
            {"aboutParser", "about.text", ConfigurationTextSizeKeys.BODY_FONT_SIZE_KEY},
            {"endSequenceParser", "sequence.end.text", ConfigurationTextSizeKeys.BODY_FONT_SIZE_KEY},
            {"endSequenceChallengeParser", "challenge.end.result.text", ConfigurationTextSizeKeys.BODY_FONT_SIZE_KEY},
            {"endSequenceProfilingParser", "sequence.profiling.result.text", ConfigurationTextSizeKeys.BODY_FONT_SIZE_KEY},
    };

    private ParsersConfigurator() {}

    /**
     * Registers the named parsers, styled by the given StyleManager, and a plain shared parser.
     */
    static void registerParsers(StyleManager style) {
        MarkupParserManager.setSharedParser(MarkupParser.defaultMarkupParser());
        for (String[] parser : REGISTERED_PARSERS) {
            MarkupParserManager.registerMarkupParser(parserBasedOnTextConfigurationKey(parser[1], false, false, parser[2], style), parser[0]);
        }
    }

    /**
     * @param bold     whether the whole text is bold
     * @param centered whether the whole text is centered
     * @param sizeKey  the text size key, or null to keep the size of the view showing the text
     */
    public static MarkupParser parserBasedOnTextConfigurationKey(String textKey, boolean bold, boolean centered, String sizeKey, StyleManager style) {
        Map<String, Object> defaultStyle = new HashMap<>();
        defaultStyle.put(MarkupParser.COLOR, style.colorForKey(textKey));
        if (sizeKey != null) {
            defaultStyle.put(MarkupParser.SIZE, style.applicationUIFontSizeForKey(sizeKey));
        }
        defaultStyle.put(MarkupParser.BOLD, bold);
        if (centered) {
            defaultStyle.put(MarkupParser.ALIGNMENT, Layout.Alignment.ALIGN_CENTER);
        }
        MarkupParser parser = MarkupParser.defaultMarkupParser();
        parser.setDefaultStyle(defaultStyle);
        return parser;
    }

    public static MarkupParser parserBasedOnTextConfigurationKey(String textKey, boolean bold, boolean centered, StyleManager style) {
        return parserBasedOnTextConfigurationKey(textKey, bold, centered, null, style);
    }

    /**
     * A parser for a long text shown in this view: the text style's colour and font, at the
     * view's size.
     *
     * @param linksEnabled whether the links of the text (&lt;a href="..."&gt;) open when touched
     */
    public static MarkupParser longTextParserWithTextViewStyle(TextView textView, String textKey, boolean linksEnabled) {
        StyleManager style = StyleManager.sharedInstance();
        MarkupParser parser = MarkupParser.defaultMarkupParser();
        Map<String, Object> defaultStyle = new HashMap<>();
        defaultStyle.put(MarkupParser.COLOR, style.colorForKey(textKey));
        Typeface typeface = style.typefaceForKey(textView.getContext(), textKey);
        if (typeface != null) {
            defaultStyle.put(MarkupParser.TYPEFACE, typeface);
        }
        parser.setDefaultStyle(defaultStyle);
        if (linksEnabled) {
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return parser;
    }
}
