// Stand-in facade for kotlin.collections.CollectionsKt list helpers (first, drop, take, sortedWith, plus, joinToString, ...)
// and a few kotlin.text helpers, under the project's spellings.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class Strings {
    private Strings() {
    }

    // ---- kotlin-stdlib ----

    public static <T> T first(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T last(List<? extends T> list) {
        return CollectionsKt.last(list);
    }

    public static <T> T lastOrNull(List<? extends T> list) {
        return CollectionsKt.lastOrNull(list);
    }

    public static <T extends Comparable<? super T>> T minOrNull(Iterable<? extends T> items) {
        return CollectionsKt.minOrNull(items);
    }

    /** drop with the count first: the list without its first count elements. */
    public static <T> List<T> drop(int count, Iterable<? extends T> items) {
        return CollectionsKt.drop(items, count);
    }

    public static <T> List<T> take(Iterable<? extends T> items, int count) {
        return CollectionsKt.take(items, count);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    public static <T> Set<T> toSet(Iterable<? extends T> items) {
        return CollectionsKt.toSet(items);
    }

    public static <T> List<T> sortedWith(Iterable<? extends T> items, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(items, comparator);
    }

    public static <T> List<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        return CollectionsKt.plus(items, more);
    }

    public static <T> List<T> plusElement(Collection<? extends T> items, T element) {
        return CollectionsKt.plus(items, element);
    }

    /** The list with element appended, as a new ArrayList. */
    public static <T> ArrayList<T> withElement(Collection<? extends T> items, T element) {
        ArrayList<T> result = new ArrayList<>(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** The value of values nearest to target, or null for no values. */
    public static Float nearestValue(List<Float> values, float target) {
        Float best = null;
        float bestDistance = Float.POSITIVE_INFINITY;
        for (Float value : values) {
            float distance = Math.abs(value - target);
            if (distance < bestDistance) {
                bestDistance = distance;
                best = value;
            }
        }
        return best;
    }

    /** Case-insensitive equality, as MIME types compare. */
    public static boolean matchesType(String first, String second) {
        return StringsKt.equals(first, second, true);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return CollectionUtils.joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
