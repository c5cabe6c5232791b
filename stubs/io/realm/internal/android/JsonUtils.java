/*
 * Stand-in for io.realm.internal.android.JsonUtils of Realm Java 0.88 (the real library is not served and
 * its native library does not load on a desktop JVM). Dates in JSON: "/Date(ms)/", milliseconds, or ISO 8601.
 */
package io.realm.internal.android;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class JsonUtils {

    private static final Pattern JSON_DATE = Pattern.compile("/Date\\((\\d*)(?:[+-]\\d*)?\\)/");
    private static final Pattern NUMERIC_ONLY = Pattern.compile("-?\\d+");

    public static Date stringToDate(String date) {
        if (date == null || date.length() == 0) {
            return null;
        }
        Matcher matcher = JSON_DATE.matcher(date);
        if (matcher.find()) {
            return new Date(Long.parseLong(matcher.group(1)));
        }
        if (NUMERIC_ONLY.matcher(date).matches()) {
            return new Date(Long.parseLong(date));
        }
        try {
            // ISO 8601; without an offset the time is taken as UTC.
            if (date.length() == 10) {
                return Date.from(LocalDate.parse(date).atStartOfDay().toInstant(ZoneOffset.UTC));
            }
            // "+0100" and "+01" offsets are written "+01:00" for the parser.
            String iso = date.replaceFirst("([+-]\\d\\d)(\\d\\d)$", "$1:$2").replaceFirst("([+-]\\d\\d)$", "$1:00");
            try {
                return Date.from(OffsetDateTime.parse(iso).toInstant());
            } catch (DateTimeParseException e) {
                return Date.from(LocalDateTime.parse(date).toInstant(ZoneOffset.UTC));
            }
        } catch (DateTimeParseException e) {
            throw new IllegalArgumentException("Not a date: " + date, e);
        }
    }
}
