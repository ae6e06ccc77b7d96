// Stand-in for androidx.compose.foundation.lazy.LazyDslKt (LazyColumn) and a listOf helper. The
// stand-in composes every item of the list, in order, inside one scrolling column node.
package unnamed;

import androidx.compose.foundation.ScrollSemanticsElement;
import androidx.compose.runtime.Composer;
import java.util.Arrays;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class Lists {
    private Lists() {
    }

    public static List of(Object[] values) {
        return Arrays.asList(values);
    }

    /**
     * LazyColumn(modifier, state, contentPadding, reverseLayout, verticalArrangement,
     * horizontalAlignment, flingBehavior, content) in the callers' argument order.
     */
    public static void lazyColumn(int changed, int defaults, Object verticalArrangement, Object horizontalAlignment, Composer composer, Object state,
            Function1 content, Object flingBehavior, Step modifier, Object contentPadding, boolean reverseLayout) {
        composer.startReplaceGroup(-740714857);
        ActionRegistry registry = new ActionRegistry(content::invoke);
        ActionRouter intervals = registry.router;
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier).andThen(new ScrollSemanticsElement(state, true));
        Object arrangement = verticalArrangement != null ? verticalArrangement : SpacedArrangement.NONE;
        ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(arrangement, horizontalAlignment, composer, 0), chain, (c, ch) -> {
            Composer inner = (Composer) c;
            for (int index = 0; index < intervals.size; index++) {
                int itemIndex = reverseLayout ? intervals.size - 1 - index : index;
                Handler interval = intervals.intervalAt(itemIndex);
                ActionEntry entry = (ActionEntry) interval.value;
                Object key = entry.key instanceof Function1 ? ((Function1) entry.key).invoke(itemIndex - interval.startIndex) : null;
                inner.startMovableGroup(-1389229624, key != null ? key : itemIndex);
                ((Function4) entry.item).invoke(ContentScope.INSTANCE, itemIndex - interval.startIndex, inner, 0);
                inner.endMovableGroup();
            }
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }
}
