// Stand-in for the restart block of androidx.compose.material3.ListItem (AppUiUtils.StatusOverlayBox):
// recomposing the list item's scope calls it again with the same arguments.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CardRestart implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda headline;
    public final Step modifier;
    public final ComposableLambda supporting;
    public final ComposableLambda leading;
    public final ComposableLambda trailing;
    public final CardColors colors;
    public final int changed;
    public final int defaults;

    public CardRestart(ComposableLambda headline, Step modifier, ComposableLambda supporting, ComposableLambda leading,
            ComposableLambda trailing, CardColors colors, int changed, int defaults) {
        this.headline = headline;
        this.modifier = modifier;
        this.supporting = supporting;
        this.leading = leading;
        this.trailing = trailing;
        this.colors = colors;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        AppUiUtils.StatusOverlayBox(headline, modifier, supporting, leading, trailing, colors, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
