// Stand-in for androidx.compose.ui.unit.Constraints' accessors under the name the Kotlin callers
// use; see Constraints.
package unnamed;

public final class ConstraintBits {
    private ConstraintBits() {
    }

    public static int minWidth(long c) {
        return Constraints.minWidth(c);
    }

    public static int maxWidth(long c) {
        return Constraints.maxWidth(c);
    }

    public static int minHeight(long c) {
        return Constraints.minHeight(c);
    }

    public static int maxHeight(long c) {
        return Constraints.maxHeight(c);
    }

    public static boolean hasBoundedHeight(long c) {
        return Constraints.hasBoundedHeight(c);
    }
}
