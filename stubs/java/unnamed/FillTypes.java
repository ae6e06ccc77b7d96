// Stand-in for androidx.compose.ui.graphics.PathFillType's companion: NonZero (0).
package unnamed;

public final class FillTypes {
    public static final int nonZero = 0;

    private FillTypes() {
    }
}
