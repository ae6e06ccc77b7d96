// Stand-in for androidx.compose.ui.graphics.ColorFilter as a painter is drawn with it.
package unnamed;

public interface Callback {
}
