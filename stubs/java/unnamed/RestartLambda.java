// Stand-in for the restart lambda of ComposableGroup.Render (the context-menu item group): recomposes
// the group with the scope and changed flags it was called with (kind names the restart variant).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartLambda implements Function2<Composer, Integer, Unit> {
    public final byte kind;
    public final int changed;
    public final ComposableGroup group;
    public final ItemScope scope;

    public RestartLambda(byte kind, int changed, ComposableGroup group, ItemScope scope) {
        this.kind = kind;
        this.changed = changed;
        this.group = group;
        this.scope = scope;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        group.Render(scope, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
