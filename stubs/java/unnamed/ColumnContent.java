// Stand-in for the combined content of androidx.compose.ui.layout.Layout(contents, measurePolicy)
// (combineAsVirtualLayouts): each content of the list is composed inside its own child node, in
// list order, so the multi-content measure policy gets one group of children per slot.
package unnamed;

import androidx.compose.runtime.Composer;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ColumnContent implements Function2<Composer, Integer, Unit> {
    public final List contents;
    public final int kind;

    public ColumnContent(List contents, int kind) {
        this.contents = contents;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        for (Object content : contents) {
            ComposeNodes.layout(composer, Boxes.measurePolicy(null, false), EmptyModifier.INSTANCE, (Function2) content);
        }
        return Unit.INSTANCE;
    }
}
