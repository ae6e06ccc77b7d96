/*
 * Composable content that takes its layout scope: invoked with scope, composer and changed flags.
 * Called with only a composer it runs in the stand-in's all-purpose scope; wrapped as a composable
 * lambda it counts as a three-argument function, so the runtime passes the scope.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content with a layout scope. */
public abstract class ScopedContent implements Function2<Composer, Integer, Unit>, Function3<Object, Object, Object, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        return invoke(ContentScope.INSTANCE, composer, changed);
    }

    @Override
    public final int getArity() {
        return 3;
    }
}
