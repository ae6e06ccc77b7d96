// Stand-in for the restart block of the lazy layout's LazySaveableStateHolderProvider
// (AppUiUtils.ContentDescriptionHost): recomposing its scope calls it again with the same content.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RestartWithContent implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda content;
    public final int changed;
    public final int kind;

    public RestartWithContent(ComposableLambda content, int changed, int kind) {
        this.content = content;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiUtils.ContentDescriptionHost(content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
