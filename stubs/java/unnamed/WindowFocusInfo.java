// Stand-in for androidx.compose.ui.platform.WindowInfo: whether the window holding the
// composition has focus.
package unnamed;

public interface WindowFocusInfo {
    boolean isWindowFocused();
}
