// Stand-in for the content lambda of ActionButtonDefaults.ActionRow (material3 ListItem's surface
// content): a row of the leading slot, a column of the headline over the supporting text, and the
// trailing slot. Missing slots are left out; the colors are kept for readers of the tree.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class HeaderBodyLabelContent implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda headline;
    public final ComposableLambda body;
    public final ComposableLambda trailingSlot;
    public final long titleColor;
    public final long titleContentColor;
    public final long subtitleColor;
    public final long contentColor;
    public final ComposableLambda leadingSlot;

    public HeaderBodyLabelContent(ComposableLambda headline, ComposableLambda body, ComposableLambda trailingSlot, long titleColor,
            long titleContentColor, long subtitleColor, long contentColor, ComposableLambda leadingSlot) {
        this.headline = headline;
        this.body = body;
        this.trailingSlot = trailingSlot;
        this.titleColor = titleColor;
        this.titleContentColor = titleContentColor;
        this.subtitleColor = subtitleColor;
        this.contentColor = contentColor;
        this.leadingSlot = leadingSlot;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        ComposeNodes.layout(composer, RowPolicies.rowPolicy(new SpacedArrangement(16.0f), Alignments.CENTER_VERTICALLY, composer, 0),
                EmptyModifier.INSTANCE, (c, ch) -> {
                    Composer row = (Composer) c;
                    ComposeNodes.invoke(leadingSlot, null, row);
                    ComposeNodes.layout(row, ColumnPolicies.columnPolicy(SpacedArrangement.NONE, Alignments.START, row, 0),
                            new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true), (c2, ch2) -> {
                                ComposeNodes.invoke(headline, null, (Composer) c2);
                                ComposeNodes.invoke(body, null, (Composer) c2);
                                return Unit.INSTANCE;
                            });
                    ComposeNodes.invoke(trailingSlot, null, row);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }
}
