// Stand-in for the restart lambda of ActionButtonDefaults.ActionDialog (material3 AlertDialog's
// endRestartGroup update): recomposes the dialog with the arguments it was called with.
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ActionDialogUpdate implements Function2<Composer, Integer, Unit> {
    public final ValueSupplier onClick;
    public final ComposableLambda confirmSlot;
    public final Step modifier;
    public final ComposableLambda dismissSlot;
    public final ComposableLambda iconSlot;
    public final ComposableLambda titleSlot;
    public final ComposableLambda textSlot;
    public final Shape shape;
    public final long containerColor;
    public final long iconColor;
    public final long titleColor;
    public final long textColor;
    public final ButtonStyle style;
    public final int changed;
    public final int changed1;

    public ActionDialogUpdate(ValueSupplier onClick, ComposableLambda confirmSlot, Step modifier, ComposableLambda dismissSlot, ComposableLambda iconSlot,
            ComposableLambda titleSlot, ComposableLambda textSlot, Shape shape, long containerColor, long iconColor, long titleColor, long textColor,
            ButtonStyle style, int changed, int changed1) {
        this.onClick = onClick;
        this.confirmSlot = confirmSlot;
        this.modifier = modifier;
        this.dismissSlot = dismissSlot;
        this.iconSlot = iconSlot;
        this.titleSlot = titleSlot;
        this.textSlot = textSlot;
        this.shape = shape;
        this.containerColor = containerColor;
        this.iconColor = iconColor;
        this.titleColor = titleColor;
        this.textColor = textColor;
        this.style = style;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Unit invoke(Composer composer, Integer ignored) {
        ActionButtonDefaults.ActionDialog(onClick, confirmSlot, modifier, dismissSlot, iconSlot, titleSlot, textSlot, shape, containerColor, iconColor,
                titleColor, textColor, style, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                RecomposeScopeImplKt.updateChangedFlags(changed1));
        return Unit.INSTANCE;
    }
}
