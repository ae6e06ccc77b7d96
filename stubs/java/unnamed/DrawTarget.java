// Stand-in for the scope a ripple's content draws into: drawShape draws the modifier's shape at an
// offset with a colour, as a composable (composer and changed flags).
package unnamed;

import androidx.compose.runtime.Composer;

public interface DrawTarget {
    void drawShape(Step modifier, float offsetX, float offsetY, Shape shape, long color, Composer composer, int changed);
}
