// Stand-in for com.nicolasgoutaland.markupparser.MarkupParser (a private library that no repository serves).
// Turns the markup that the app's texts use into Android spans:
//   <name attribute="value">...</name>   a style opened by its name and closed by its name,
//   "</>" closes the last style opened, "<//>" closes every open style, <br>, <br/> and <br /> are line breaks.
// Known styles: b/bold, i/italic, u, left/center/right, color (value="#RRGGBB"), a (href="..."), plus the
// styles added with addStyle(). A default style, if set, covers the whole text. An unknown tag opens a style
// with no effect; a '<' that starts no tag is kept as text; styles still open at the end close there.
package com.nicolasgoutaland.markupparser;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.TypefaceSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;

import com.nicolasgoutaland.colorUtils.ColorUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class MarkupParser {

    /** Style attributes: an Integer colour. */
    public static final String COLOR = "color";
    /** An Integer text size, in dip. */
    public static final String SIZE = "size";
    /** An android.graphics.Typeface. */
    public static final String TYPEFACE = "typeface";
    /** Booleans. */
    public static final String BOLD = "bold";
    public static final String ITALIC = "italic";
    public static final String UNDERLINE = "underline";
    /** A android.text.Layout.Alignment. */
    public static final String ALIGNMENT = "alignment";

    private static final Pattern TAG = Pattern.compile("<(/{0,2})([a-zA-Z][a-zA-Z0-9]*)?((?:\\s+[a-zA-Z-]+\\s*=\\s*\"[^\"]*\")*)\\s*(/?)>");
    private static final Pattern ATTRIBUTE = Pattern.compile("([a-zA-Z-]+)\\s*=\\s*\"([^\"]*)\"");

    private final Map<String, Map<String, Object>> styles = new HashMap<>();
    private Map<String, Object> defaultStyle = new HashMap<>();

    public MarkupParser() {
        addStyle("b", attributes(BOLD, true));
        addStyle("bold", attributes(BOLD, true));
        addStyle("i", attributes(ITALIC, true));
        addStyle("italic", attributes(ITALIC, true));
        addStyle("u", attributes(UNDERLINE, true));
        addStyle("left", attributes(ALIGNMENT, Layout.Alignment.ALIGN_NORMAL));
        addStyle("center", attributes(ALIGNMENT, Layout.Alignment.ALIGN_CENTER));
        addStyle("right", attributes(ALIGNMENT, Layout.Alignment.ALIGN_OPPOSITE));
    }

    /** Extra space between the lines of the parsed texts, in pixels (TextView.setLineSpacing's add). */
    public float getLineSpacing() {
        return 0f;
    }

    public static MarkupParser defaultMarkupParser() {
        return new MarkupParser();
    }

    /** Attributes applied to the whole text, under the tags' own. */
    public void setDefaultStyle(Map<String, Object> attributes) {
        this.defaultStyle = attributes == null ? new HashMap<String, Object>() : attributes;
    }

    /** Adds (or replaces) the style that the tag of this name applies. */
    public void addStyle(String name, Map<String, Object> attributes) {
        styles.put(name, attributes);
    }

    public SpannableStringBuilder spannableString(String markup) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if (markup == null) {
            return builder;
        }
        List<Object[]> spans = new ArrayList<>();          // {span, start, end}
        List<OpenTag> openTags = new ArrayList<>();
        Matcher matcher = TAG.matcher(markup);
        int position = 0;
        while (position < markup.length()) {
            int tagStart = markup.indexOf('<', position);
            if (tagStart < 0) {
                builder.append(markup, position, markup.length());
                break;
            }
            builder.append(markup, position, tagStart);
            if (!matcher.region(tagStart, markup.length()).lookingAt()) {
                builder.append('<');
                position = tagStart + 1;
                continue;
            }
            position = matcher.end();
            String slashes = matcher.group(1);
            String name = matcher.group(2);
            if (name == null) {
                if (slashes.length() == 1) {            // "</>": the last style opened
                    if (!openTags.isEmpty()) {
                        close(openTags.remove(openTags.size() - 1), builder.length(), spans);
                    }
                } else if (slashes.length() == 2) {     // "<//>": every open style
                    while (!openTags.isEmpty()) {
                        close(openTags.remove(openTags.size() - 1), builder.length(), spans);
                    }
                }
            } else if (name.equalsIgnoreCase("br")) {
                builder.append('\n');
            } else if (slashes.length() == 1) {         // "</name>": the last style of that name
                for (int i = openTags.size() - 1; i >= 0; i--) {
                    if (openTags.get(i).name.equals(name)) {
                        close(openTags.remove(i), builder.length(), spans);
                        break;
                    }
                }
            } else if (slashes.isEmpty() && matcher.group(4).isEmpty()) {
                Map<String, String> tagAttributes = new HashMap<>();
                Matcher attributeMatcher = ATTRIBUTE.matcher(matcher.group(3));
                while (attributeMatcher.find()) {
                    tagAttributes.put(attributeMatcher.group(1), attributeMatcher.group(2));
                }
                openTags.add(new OpenTag(name, tagAttributes, builder.length()));
            }
        }
        while (!openTags.isEmpty()) {
            close(openTags.remove(openTags.size() - 1), builder.length(), spans);
        }

        // The default style first, so that the tags' spans, attached after it, win over it.
        for (Object span : spansForAttributes(defaultStyle)) {
            builder.setSpan(span, 0, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        for (Object[] span : spans) {
            builder.setSpan(span[0], (Integer) span[1], (Integer) span[2], Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return builder;
    }

    private void close(OpenTag tag, int end, List<Object[]> spans) {
        if (end <= tag.start) {
            return;
        }
        List<Object> tagSpans = new ArrayList<>();
        if (tag.name.equals("color") && tag.attributes.containsKey("value")) {
            tagSpans.add(new ForegroundColorSpan(ColorUtils.representedColorProtected(tag.attributes.get("value"))));
        } else if (tag.name.equals("a") && tag.attributes.containsKey("href")) {
            tagSpans.add(new URLSpan(tag.attributes.get("href")));
        }
        Map<String, Object> style = styles.get(tag.name);
        if (style != null) {
            tagSpans.addAll(spansForAttributes(style));
        }
        for (Object span : tagSpans) {
            spans.add(new Object[]{span, tag.start, end});
        }
    }

    private static List<Object> spansForAttributes(Map<String, Object> attributes) {
        List<Object> spans = new ArrayList<>();
        if (attributes.get(COLOR) instanceof Integer) {
            spans.add(new ForegroundColorSpan((Integer) attributes.get(COLOR)));
        }
        if (attributes.get(SIZE) instanceof Integer && (Integer) attributes.get(SIZE) > 0) {
            spans.add(new AbsoluteSizeSpan((Integer) attributes.get(SIZE), true));
        }
        if (attributes.get(TYPEFACE) instanceof Typeface) {
            spans.add(new TypefaceSpan((Typeface) attributes.get(TYPEFACE)));
        }
        boolean bold = Boolean.TRUE.equals(attributes.get(BOLD));
        boolean italic = Boolean.TRUE.equals(attributes.get(ITALIC));
        if (bold || italic) {
            spans.add(new StyleSpan(bold && italic ? Typeface.BOLD_ITALIC : (bold ? Typeface.BOLD : Typeface.ITALIC)));
        }
        if (Boolean.TRUE.equals(attributes.get(UNDERLINE))) {
            spans.add(new UnderlineSpan());
        }
        if (attributes.get(ALIGNMENT) instanceof Layout.Alignment) {
            spans.add(new AlignmentSpan.Standard((Layout.Alignment) attributes.get(ALIGNMENT)));
        }
        return spans;
    }

    private static Map<String, Object> attributes(String key, Object value) {
        Map<String, Object> attributes = new HashMap<>();
        attributes.put(key, value);
        return attributes;
    }

    private static class OpenTag {
        final String name;
        final Map<String, String> attributes;
        final int start;

        OpenTag(String name, Map<String, String> attributes, int start) {
            this.name = name;
            this.attributes = attributes;
            this.start = start;
        }
    }
}
