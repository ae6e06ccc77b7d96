// Stand-in facade for kotlin's read-only list iterator: iteratorOf(list, list) walks the list by index.
package unnamed;

public final class IteratorUtils {
    private IteratorUtils() {
    }

    public static ReadOnlyIterator iteratorOf(Object list, Object owner) {
        return new ReadOnlyIterator(list, (byte) 0);
    }
}
