// Stand-in for androidx.compose.ui.layout.Measurable: a child that can be measured under packed
// Constraints into a placeable (Modifier2); intrinsicWidth is its max intrinsic width at a height.
package unnamed;

public interface Measurable {
    Modifier2 measure(long constraints);

    int intrinsicWidth(int height);
}
