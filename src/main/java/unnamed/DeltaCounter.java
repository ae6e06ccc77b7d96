/*
 * Mutable count holder that is compared, hashed and printed by count alone.
 */
package unnamed;

public final class DeltaCounter {
    public int count;

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof DeltaCounter) && this.count == ((DeltaCounter) obj).count;
    }

    /**
     * The hash follows count, so changing count while the instance sits in a hash set or map
     * breaks lookups.
     */
    public final int hashCode() {
        return Integer.hashCode(this.count);
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("DeltaCounter(count=");
        return MathUtils.appendIntChar(sb, this.count, ')');
    }
}
