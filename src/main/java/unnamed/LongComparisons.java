/*
 * Holds one static helper that tests two longs for equality with ==.
 */
package unnamed;

public abstract class LongComparisons implements Comparable {
    public static final boolean equalLongs(long first, long second) {
        return first == second;
    }
}
