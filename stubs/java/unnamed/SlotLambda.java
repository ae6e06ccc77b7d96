// Stand-in for two lambdas of androidx.compose.material3.ListItem around its slot layout
// (AppUiUtils.AlertBox: leading, trailing, headline, overline, supporting): built with five slots
// it is the list item's surface content; built with the caller's change flags as well it is the
// layout's restart block, which calls it again with the same slots.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SlotLambda implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda leading;
    public final ComposableLambda trailing;
    public final ComposableLambda headline;
    public final ComposableLambda overline;
    public final ComposableLambda supporting;
    public final int changed;
    public final boolean restart;

    public SlotLambda(ComposableLambda leading, ComposableLambda trailing, ComposableLambda headline, ComposableLambda overline,
            ComposableLambda supporting) {
        this.leading = leading;
        this.trailing = trailing;
        this.headline = headline;
        this.overline = overline;
        this.supporting = supporting;
        this.changed = 0;
        this.restart = false;
    }

    public SlotLambda(ComposableLambda leading, ComposableLambda trailing, ComposableLambda headline, ComposableLambda overline,
            ComposableLambda supporting, int changed) {
        this.leading = leading;
        this.trailing = trailing;
        this.headline = headline;
        this.overline = overline;
        this.supporting = supporting;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public Unit invoke(Composer composer, Integer changedNow) {
        if (restart) {
            AppUiUtils.AlertBox(leading, trailing, headline, overline, supporting, composer,
                    RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        } else if ((changedNow & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            AppUiUtils.AlertBox(leading, trailing, headline, overline, supporting, composer, 0);
        }
        return Unit.INSTANCE;
    }
}
