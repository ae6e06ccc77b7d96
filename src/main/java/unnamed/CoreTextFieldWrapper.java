/*
 * Captures every argument of one TextFieldComposable.render call so the composition can replay
 * that call later with a new composer. invoke receives the composer and an int that it reads but
 * does not use. It recomputes the changed flags from the stored flags, then forwards everything in
 * the original order.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CoreTextFieldWrapper extends Lambda implements Function2 {
    public final int flags;
    public final float alpha;
    public final long startPadding;
    public final long endPadding;
    public final long topPadding;
    public final Step textFieldValue;
    public final TextStyle textStyle;
    public final ValueSupplier onDismiss;
    public final Shape cursorBrush;
    public final ComposableLambda shape;
    public final Function2 onTextChanged;
    public final ScrollPositionState scrollState;
    public final ComposableLambda border;

    public CoreTextFieldWrapper(ValueSupplier onDismiss, Step textFieldValue, TextStyle textStyle, float alpha, Shape cursorBrush, long startPadding, long endPadding, long topPadding, ComposableLambda windowController, Function2 biAction, ScrollPositionState scrollState, ComposableLambda border, int flags) {
        // The arity 2 given to Lambda matches the two parameters of invoke: the composer and the
        // flags number.
        super(2);
        this.onDismiss = onDismiss;
        this.textFieldValue = textFieldValue;
        this.textStyle = textStyle;
        this.alpha = alpha;
        this.cursorBrush = cursorBrush;
        this.startPadding = startPadding;
        this.endPadding = endPadding;
        this.topPadding = topPadding;
        this.shape = windowController;
        this.onTextChanged = biAction;
        this.scrollState = scrollState;
        this.border = border;
        this.flags = flags;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composerImpl = (Composer) obj;
        ((Number) obj2).intValue();
        // Bit 0 is set on a copy before updateChangedFlags, because the stored flags are final;
        // each replay therefore starts from the same value.
        int changed = AppUiHelpers.updateChangedFlags(this.flags | 1);
        TextFieldComposable.render(this.onDismiss, this.textFieldValue, this.textStyle, this.alpha, this.cursorBrush, this.startPadding, this.endPadding, this.topPadding, this.shape, this.onTextChanged, this.scrollState, this.border, composerImpl, changed);
        return Unit.INSTANCE;
    }
}
