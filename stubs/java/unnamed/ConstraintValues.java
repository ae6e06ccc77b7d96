// Stand-in for androidx.compose.ui.unit.Constraints' max accessors under the name one caller uses.
package unnamed;

public final class ConstraintValues {
    private ConstraintValues() {
    }

    public static int maxWidth(long c) {
        return Constraints.maxWidth(c);
    }

    public static int maxHeight(long c) {
        return Constraints.maxHeight(c);
    }
}
