// Stand-in for the content lambda of ActionButtonDefaults.ActionDialog (material3 AlertDialogContent
// in the dialog window): on a surface of the shape and container color, the icon, title and text in
// a column, then the dismiss and confirm buttons in a row. Missing slots are left out.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogBodyContent implements Function2<Composer, Integer, Unit> {
    public final ComposableLambda iconSlot;
    public final ComposableLambda titleSlot;
    public final ComposableLambda textSlot;
    public final Shape shape;
    public final long containerColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final ComposableLambda dismissSlot;
    public final ComposableLambda confirmSlot;

    public DialogBodyContent(ComposableLambda iconSlot, ComposableLambda titleSlot, ComposableLambda textSlot, Shape shape, long containerColor,
            long iconColor, long titleColor, long textColor, ComposableLambda dismissSlot, ComposableLambda confirmSlot) {
        this.iconSlot = iconSlot;
        this.titleSlot = titleSlot;
        this.textSlot = textSlot;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.dismissSlot = dismissSlot;
        this.confirmSlot = confirmSlot;
    }

    @Override
    public Unit invoke(Composer composer, Integer changed) {
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Step surface = androidx.compose.foundation.a.b(EmptyModifier.INSTANCE, containerColor, shape);
        ComposeNodes.layout(composer, ColumnPolicies.columnPolicy(SpacedArrangement.NONE, Alignments.START, composer, 0), surface, (c, ch) -> {
            Composer column = (Composer) c;
            ComposeNodes.invoke(iconSlot, null, column);
            ComposeNodes.invoke(titleSlot, null, column);
            ComposeNodes.invoke(textSlot, null, column);
            ComposeNodes.layout(column, RowPolicies.rowPolicy(new SpacedArrangement(8.0f), null, column, 0), EmptyModifier.INSTANCE, (c2, ch2) -> {
                ComposeNodes.invoke(dismissSlot, null, (Composer) c2);
                ComposeNodes.invoke(confirmSlot, null, (Composer) c2);
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
