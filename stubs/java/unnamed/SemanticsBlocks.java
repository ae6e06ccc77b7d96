// Stand-in for the empty properties block of Modifier.semantics(mergeDescendants = true) {}.
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SemanticsBlocks {
    public static final Function1<Object, Unit> mergeBlock = receiver -> Unit.INSTANCE;

    private SemanticsBlocks() {
    }
}
