// Stand-in facade for kotlin.collections.CollectionsKt / MapsKt / MathKt helpers (listOf, joinToString, plus,
// collectionSizeOrDefault, mapCapacity, roundToInt, ...) under the project's spellings.
// Layout: kotlin-stdlib section first; other layers append their own section at the end.
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.math.MathKt;

public final class CollectionUtils {
    private CollectionUtils() {
    }

    // ---- kotlin-stdlib ----

    public static <T> List<T> listOf(T... items) {
        return ArraysKt.asList(items);
    }

    public static int collectionSizeOrDefault(Iterable items) {
        return CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** mapCapacity: a HashMap/HashSet capacity that holds expectedSize entries without rehashing. */
    public static int capacity(int expectedSize) {
        if (expectedSize < 0) {
            return expectedSize;
        }
        if (expectedSize < 3) {
            return expectedSize + 1;
        }
        if (expectedSize < (1 << 30)) {
            return (int) (expectedSize / 0.75f + 1.0f);
        }
        return Integer.MAX_VALUE;
    }

    public static int roundToInt(float value) {
        return MathKt.roundToInt(value);
    }

    public static <T> T firstOrNull(List<? extends T> list) {
        return CollectionsKt.firstOrNull(list);
    }

    public static <T> T firstOrNull(Iterable<? extends T> items) {
        return CollectionsKt.firstOrNull(items);
    }

    public static <T> T firstOf(List<? extends T> list) {
        return CollectionsKt.first(list);
    }

    public static <T> List<T> toList(Iterable<? extends T> items) {
        return CollectionsKt.toList(items);
    }

    /** items followed by more, as a new ArrayList. */
    public static <T> ArrayList<T> plus(Collection<? extends T> items, Iterable<? extends T> more) {
        ArrayList<T> result = new ArrayList<>(items);
        for (T item : more) {
            result.add(item);
        }
        return result;
    }

    /** The paths of a directory entry followed by the relative paths of one of its children. */
    public static ArrayList appendPaths(List parent, List child) {
        ArrayList result = new ArrayList(parent.size() + child.size());
        result.addAll(parent);
        result.addAll(child);
        return result;
    }

    /**
     * joinToString with Kotlin's default mask: bit 2 leaves prefix at "", bit 4 postfix at "", bit 32 the transform
     * at none (limit and truncation always keep their defaults, -1 and "...").
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        CharSequence sep = separator == null ? ", " : separator;
        CharSequence pre = (defaults & 2) != 0 || prefix == null ? "" : prefix;
        CharSequence post = (defaults & 4) != 0 || postfix == null ? "" : postfix;
        Function1 fn = (defaults & 32) != 0 ? null : transform;
        return CollectionsKt.joinToString(items, sep, pre, post, -1, "...", fn);
    }

    public static String join(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int defaults) {
        return joinToString(items, separator, prefix, postfix, transform, defaults);
    }
}
