// Stand-in for Modifier.semantics(mergeDescendants, properties) as the icon composable calls it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StepWrappers {
    private StepWrappers() {
    }

    public static Step wrap(Step modifier, boolean mergeDescendants, Function1 properties) {
        return Semantics.semantics(modifier, mergeDescendants, properties);
    }
}
