// Stand-in for androidx.compose.foundation.text.VerticalScrollLayoutModifier: measures a multi-line
// text field's content with unbounded height and shows the part the scroller position selects.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class ScrollLayoutModifier extends ModifierElement implements LayoutModifier {
    public final DragAnchorState scrollerPosition;
    public final int cursorOffset;
    public final Object transformedText;
    public final Function0 textLayoutResultProvider;

    public ScrollLayoutModifier(DragAnchorState scrollerPosition, int cursorOffset, Object transformedText, Function0 textLayoutResultProvider) {
        this.scrollerPosition = scrollerPosition;
        this.cursorOffset = cursorOffset;
        this.transformedText = transformedText;
        this.textLayoutResultProvider = textLayoutResultProvider;
    }

    public MeasureResult measure(MeasureScope measureScope, Measurable measurable, long constraints) {
        Modifier2 placeable = measurable.measure(ConstraintUtils.copy(constraints, 0, 0, 0, Integer.MAX_VALUE, 7));
        int height = Math.min(placeable.height, ConstraintUtils.heightOf(constraints));
        return measureScope.layout(placeable.width, height, LayoutLines.EMPTY, new ScrollLayoutCallback(measureScope, this, placeable, height, (byte) 1));
    }

    @Override
    protected Object[] values() {
        return new Object[] {scrollerPosition, cursorOffset, transformedText, textLayoutResultProvider};
    }

    @Override
    public String toString() {
        return "VerticalScrollLayoutModifier(cursorOffset=" + cursorOffset + ")";
    }
}
