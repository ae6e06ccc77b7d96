/*
 * An entry ordered by up to three keys, compared in turn: ValueMapper's variants 0, 1 and 2 pick
 * out the first, second and third key for a compareBy chain.
 */
package unnamed;

public final class RankedEntry {
    public final Comparable firstKey;
    public final Comparable secondKey;
    public final Comparable thirdKey;

    public RankedEntry(Comparable firstKey, Comparable secondKey, Comparable thirdKey) {
        this.firstKey = firstKey;
        this.secondKey = secondKey;
        this.thirdKey = thirdKey;
    }
}
