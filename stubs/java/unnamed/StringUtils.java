// Stand-in facade for kotlin.text.StringsKt (trim, isBlank, removePrefix, split, take, ...) under the project's spellings.
// Layout: kotlin-stdlib section first; other layers append their own section at the end.
package unnamed;

import java.util.List;
import kotlin.text.StringsKt;

public final class StringUtils {
    private StringUtils() {
    }

    // ---- kotlin-stdlib ----

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static CharSequence trimEdges(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** isNullOrBlank: callers pass nullable texts (a control's optional label). */
    public static boolean isBlank(CharSequence text) {
        return text == null || StringsKt.isBlank(text);
    }

    public static boolean contains(CharSequence text, CharSequence other) {
        return StringsKt.contains(text, other, false);
    }

    public static boolean endsWith(String text, String suffix) {
        return text.endsWith(suffix);
    }

    public static String removePrefix(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static String strip(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }

    public static void requireNonNegativeLimit(int limit) {
        if (limit < 0) {
            throw new IllegalArgumentException("Limit must be non-negative, but was " + limit);
        }
    }

    public static List split(CharSequence text, char[] delimiters) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    public static String take(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static String truncate(String text, int count) {
        return StringsKt.take(text, count);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static int lastIndexOf(String text, char ch) {
        return text.lastIndexOf(ch);
    }

    public static String lineSeparator() {
        return System.lineSeparator();
    }

    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    // ---- ui graphics: a colour field in a data class's toString ----

    /** Appends Color.toString(color), then the text that follows it. */
    public static void appendColor(long color, StringBuilder builder, String next) {
        builder.append(ColorValue.toColorString(color));
        builder.append(next);
    }
}
