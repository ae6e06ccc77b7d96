// Stand-in for the restart lambda of ActionButtonDefaults.ContentSlot: recomposes the slot with the
// content it was called with (kind is the restart variant the caller picked).
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContentSlotUpdate implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public ContentSlotUpdate(ComposableLambda content, int changed, byte kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ActionButtonDefaults.ContentSlot(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
