// Stand-in for androidx.compose.ui.unit.TextUnitType: a TextUnit's unit (0 unspecified, 1 << 32 sp,
// 2 << 32 em).
package unnamed;

public final class LayoutSpec {
    public final long type;

    public LayoutSpec(long type) {
        this.type = type;
    }

    public static boolean isSameType(long a, long b) {
        return a == b;
    }
}
