// Stand-in for androidx.compose.ui.platform.ViewConfiguration as tap detection reads it: the touch
// slop in pixels and the double-tap timeout in milliseconds.
package unnamed;

public interface SlopConfig {
    float touchSlop();

    long doubleTapTimeout();
}
