/*
 * Calls ee0.k with the stored radius, the composer and a fixed
 * RecomposeScopeImplKt.updateChangedFlags(7), then returns Unit.INSTANCE.
 */
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RadiusLambda implements Function2 {
    public final float radius;

    /**
     * The int argument is not stored.
     */
    public RadiusLambda(float f, int i) {
        this.radius = f;
    }

    @Override
    public Object invoke(Object composer, Object flags) {
        Composer composerImpl = (Composer) composer;
        ((Integer) flags).getClass();
        ee0.k(this.radius, composerImpl, RecomposeScopeImplKt.updateChangedFlags(7));
        return Unit.INSTANCE;
    }
}
