// Stand-in for androidx.compose.ui.graphics.Shape: the outline a background, clip or border
// follows (shapes compare by value; the outline is not computed by the stand-ins).
package unnamed;

public interface Shape {
}
