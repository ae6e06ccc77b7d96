// Stand-in for the restart lambda of ActionButtonDefaults.PaddedSurface (material3 BasicAlertDialog):
// recomposes the dialog window with the arguments it was called with.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class PaddedSurfaceUpdate implements Function2<Composer, Integer, Unit> {
    public final ValueSupplier onClick;
    public final Step modifier;
    public final ButtonStyle shape;
    public final ComposableLambda content;
    public final int changed;
    public final byte kind;

    public PaddedSurfaceUpdate(ValueSupplier onClick, Step modifier, ButtonStyle shape, ComposableLambda content, int changed, byte kind) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.shape = shape;
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ActionButtonDefaults.PaddedSurface(onClick, modifier, shape, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
