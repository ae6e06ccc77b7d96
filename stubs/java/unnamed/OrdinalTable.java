// Stand-in for a Kotlin WhenMappings ordinal table: no enum switch reads it, so it is empty.
package unnamed;

public final class OrdinalTable {
    public static final int[] VALUES = new int[0];

    private OrdinalTable() {
    }
}
