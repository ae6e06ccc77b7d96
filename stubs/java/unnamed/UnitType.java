// Stand-in for androidx.compose.ui.unit.TextUnitType equality (0 unspecified, 1L << 32 Sp,
// 2L << 32 Em).
package unnamed;

public final class UnitType {
    private UnitType() {
    }

    public static boolean matches(long type, long other) {
        return type == other;
    }
}
