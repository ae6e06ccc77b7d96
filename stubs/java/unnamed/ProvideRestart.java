// Stand-in for the restart block of androidx.compose.material3's ProvideTextStyleFromToken
// (AppUiUtils.SimpleBox): recomposing its scope calls it again with the same colour, token and
// content.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ProvideRestart implements Function2<Composer, Integer, Unit> {
    public final long color;
    public final StyleToken token;
    public final Function2 content;
    public final int changed;

    public ProvideRestart(long color, StyleToken token, Function2 content, int changed) {
        this.color = color;
        this.token = token;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiUtils.SimpleBox(color, token, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
