package dates;

import java.time.format.DateTimeFormatter;
import java.util.Locale;

import kotlin.text.StringsKt;

/**
 * How the screens write a calendar day: "3 Mar 2025".
 */
public final class DateFormatters {
    private static final DateTimeFormatter DISPLAY = DateTimeFormatter.ofPattern("d MMM yyyy", Locale.UK);

    private DateFormatters() {
    }

    public static DateTimeFormatter displayFormatter() {
        return DISPLAY;
    }

    /**
     * A date that does not parse is shown as its raw text, cut to the ten characters of a
     * yyyy-MM-dd day.
     */
    public static String formatFallback(String date) {
        return StringsKt.take(date, 10);
    }
}
