// Stand-in for androidx.compose.ui.layout.IntrinsicMeasureScope as a placement reads it: a density
// with the layout direction.
package unnamed;

public interface DirectionContext extends Density {
    LayoutDirection getLayoutDirection();
}
