// Stand-in for androidx.compose.ui.graphics.Outline as the base of its rounded form (the outline
// base class is GraphicsLayer in the stand-ins).
package unnamed;

public abstract class ShapeOutline extends GraphicsLayer {
}
