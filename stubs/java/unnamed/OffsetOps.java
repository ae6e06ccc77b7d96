// Stand-in for androidx.compose.ui.geometry.Offset.plus on packed offsets.
package unnamed;

public final class OffsetOps {
    private OffsetOps() {
    }

    public static long add(long a, long b) {
        return Offset.pack(Offset.x(a) + Offset.x(b), Offset.y(a) + Offset.y(b));
    }
}
