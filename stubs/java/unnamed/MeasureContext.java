// Stand-in for androidx.compose.ui.layout.MeasureScope as seen from a subcomposition: layout,
// the layout direction and the density conversions under the names this scope uses (unit = sp).
package unnamed;

import java.util.Map;

public interface MeasureContext extends MeasureScope, DirectionContext {
    float getDensity();

    float getFontScale();

    boolean isLookingAhead();

    float dpToPx(float dp);

    int roundToPx(float dp);

    float pxToDp(float px);

    float intToDp(int px);

    long dpToUnit(float dp);

    long pxToUnit(float px);

    float unitToDp(long sp);

    float unitToPx(long sp);

    int roundUnitToPx(long sp);

    long toSize(long dpSize);

    long toDpSize(long size);

    LayoutResult layoutWithRulers(int width, int height, Map alignmentLines, Transform placementBlock);
}
