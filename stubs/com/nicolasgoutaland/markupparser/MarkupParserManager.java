// Stand-in for com.nicolasgoutaland.markupparser.MarkupParserManager (a private library that no repository
// serves): the shared parser and the parsers that the app registers by name.
package com.nicolasgoutaland.markupparser;

import java.util.HashMap;
import java.util.Map;

public class MarkupParserManager {

    private static final Map<String, MarkupParser> registeredParsers = new HashMap<>();
    private static MarkupParser sharedParser;

    private MarkupParserManager() {}

    public static synchronized MarkupParser sharedParser() {
        if (sharedParser == null) {
            sharedParser = MarkupParser.defaultMarkupParser();
        }
        return sharedParser;
    }

    public static synchronized void setSharedParser(MarkupParser parser) {
        sharedParser = parser;
    }

    public static synchronized void registerMarkupParser(MarkupParser parser, String name) {
        registeredParsers.put(name, parser);
    }

    /**
     * @return the parser registered under this name, or the shared parser when none is
     */
    public static synchronized MarkupParser registeredMarkupParser(String name) {
        MarkupParser parser = registeredParsers.get(name);
        return parser != null ? parser : sharedParser();
    }
}
