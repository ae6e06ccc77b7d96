/*
 * INDEX_NONE is assigned in the static block and not at its declaration, so reading it runs the
 * initializer.
 */
package unnamed;

/** Holds a constant zero; initialising this class also loads {@link OrdinalTable}. */
public abstract class IndexConstants {
    public static final int INDEX_NONE;

    public IndexConstants() {}

    static {
        INDEX_NONE = 0;
        int[] ordinals = OrdinalTable.VALUES;
    }
}
