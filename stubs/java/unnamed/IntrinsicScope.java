// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope: a density with the layout
// direction, in which intrinsic sizes are asked.
package unnamed;

public interface IntrinsicScope extends DensityConverter {
    LayoutDirection getLayoutDirection();
}
