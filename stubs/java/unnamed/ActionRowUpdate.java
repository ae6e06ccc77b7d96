// Stand-in for the restart lambda of ActionButtonDefaults.ActionRow (material3 ListItem's
// endRestartGroup update): recomposes the row with the arguments it was called with.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionRowUpdate implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda leadingSlot;
    public final Step modifier;
    public final ComposableLambda headline;
    public final ComposableLambda body;
    public final ComposableLambda trailingSlot;
    public final Shape shape;
    public final long containerColor;
    public final long contentColor;
    public final long titleColor;
    public final long titleContentColor;
    public final long subtitleColor;
    public final int changed;

    public ActionRowUpdate(ComposableLambda leadingSlot, Step modifier, ComposableLambda headline, ComposableLambda body, ComposableLambda trailingSlot,
            Shape shape, long containerColor, long contentColor, long titleColor, long titleContentColor, long subtitleColor, int changed) {
        this.leadingSlot = leadingSlot;
        this.modifier = modifier;
        this.headline = headline;
        this.body = body;
        this.trailingSlot = trailingSlot;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.titleColor = titleColor;
        this.titleContentColor = titleContentColor;
        this.subtitleColor = subtitleColor;
        this.changed = changed;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ActionButtonDefaults.ActionRow(leadingSlot, modifier, headline, body, trailingSlot, shape, containerColor, contentColor, titleColor,
                titleContentColor, subtitleColor, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
