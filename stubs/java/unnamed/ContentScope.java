// Stand-in for the scope instances of androidx.compose.foundation.layout (BoxScopeInstance,
// ColumnScopeInstance, RowScopeInstance...): one receiver that every stand-in layout hands its
// content, whatever scope type the content expects.
package unnamed;

import androidx.compose.foundation.layout.BoxChildDataElement;

public class ContentScope implements BoxScope, ColumnScope, RowScope, ChipRowScope, ScreenScope, ItemScope, MenuScope {
    public static final ContentScope INSTANCE = new ContentScope();

    protected ContentScope() {
    }

    /** Modifier.align(alignment) inside a Box. */
    public Step a(Step modifier, Object alignment) {
        return modifier.andThen(new BoxChildDataElement(alignment, false));
    }

    @Override
    public Step fill(Step modifier, boolean fill) {
        return fill ? modifier.andThen(androidx.compose.foundation.layout.d.a) : modifier;
    }

    @Override
    public String toString() {
        return "ContentScope";
    }
}
