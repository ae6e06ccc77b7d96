/*
 * Compose lambda body for the terminal area. Unless it is skipped, it builds a Step chain from the
 * screen spacing, the read-only flag, the cursor style and the colors. It picks a scroll layout
 * from the drag mode in statusState and draws a card whose content is a TerminalContent built from
 * the same captured values. statusState.lastAnchor carries state between calls, so each call
 * compares the current packed dimensions with the previous ones.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TerminalScreen extends Lambda implements Function2 {
    public final is1 colors;
    public final dv onKey;
    public final boolean readOnly;
    public final Step actionModifier;
    public final int cursorStyle;
    public final Callbacks callbacks;
    public final boolean connected;
    public final InsetSource insets;
    public final Step contentModifier;
    public final Dimensions dimens;
    public final DragAnchorState statusState;
    public final Environment2 environment;
    public final KeyHandler onChord;
    public final Transform sessions;
    public final Step overlayModifier;
    public final HandwritingEnvironment screenState;
    public final Step actions;

    public TerminalScreen(HandwritingEnvironment ak, is1 is, int readOnlyFlag, int i, DragAnchorState xq, Dimensions gr, Environment2 ra1, Step pp, Step pp2, Step pp3, Step pp4, InsetSource ye1, Callbacks zq, boolean z2, Transform g1, KeyHandler bu, dv dv1) {
        super(2);
        this.screenState = ak;
        this.colors = is;
        // Any nonzero flag means read-only; invoke turns it back into 1 or 0 for StyleModifier.
        this.readOnly = readOnlyFlag != 0;
        this.cursorStyle = i;
        this.statusState = xq;
        this.dimens = gr;
        this.environment = ra1;
        this.contentModifier = pp;
        this.actionModifier = pp2;
        this.overlayModifier = pp3;
        this.actions = pp4;
        this.insets = ye1;
        this.callbacks = zq;
        this.connected = z2;
        this.sessions = g1;
        this.onChord = bu;
        this.onKey = dv1;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        Composer composer = (Composer) object;
        // When the low two bits of the second argument equal 2 and composer.getSkipping() returns true, only
        // composer.skipToGroupEnd() runs and none of the chain is built.
        if ((((Number) object2).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            HandwritingEnvironment screenState = this.screenState;
            float value = ((Spacing) screenState.spacing.getValue()).value;
            Step padded = androidx.compose.foundation.layout.d.f(EmptyModifier.INSTANCE, value, 0.0F, 2);
            int readOnlyFlag = this.readOnly ? 1 : 0;
            int cursorStyle = this.cursorStyle;
            is1 colors = this.colors;
            Step po = ArrangementHelpers.applyModifier(padded, new StyleModifier(readOnlyFlag, cursorStyle, colors));
            boolean changed = composer.changedInstance(screenState);
            Object obj = composer.rememberedValue();
            // A new EnvironmentAction is made and stored with updateRememberedValue only when
            // composer.changedInstance(screenState) returns true or the slot from rememberedValue is
            // Composer.Companion.getEmpty(). Otherwise the stored one is
            // reused across calls.
            if (changed || obj == Composer.Companion.getEmpty()) {
                obj = new EnvironmentAction(screenState, (byte) 6);
                composer.updateRememberedValue(obj);
            }
            ValueSupplier valueSupplier2 = (ValueSupplier) obj;
            DragAnchorState statusState = this.statusState;
            Orientation mode = (Orientation) statusState.orientationState.getValue();
            Dimensions dimens = this.dimens;
            long j = dimens.packed;
            // Compares the packed start and end with the last seen values.
            int i2 = (int) (j >> 32);
            long j2 = statusState.previousSelection;
            // Example: packed high 10 and low 40 against a last value with high 5 gives 10.
            // Against high 10 and low 30 it gives 40. Only when both halves match does
            // SizeUtils.maxOf decide.
            if (i2 == (int) (j2 >> 32)) {
                i2 = (int) (j & 0xffffffffL);
                if (i2 == (int) (j2 & 0xffffffffL)) {
                    i2 = SizeUtils.maxOf(j);
                }
            }
            // Stored after the comparison so the next call compares against this call's value.
            statusState.previousSelection = dimens.packed;
            RichText anchor = dimens.anchor;
            TransformedText layout = ComposeWrappers.layoutText(this.environment, anchor);
            int ordinal = mode.ordinal();
            Step verticalScrollLayout;
            // Ordinal 0 uses ScrollLayoutModifier and 1 uses HorizontalScrollLayoutModifier. Any
            // other value reaches Environment2.unreachable and returns null.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    Environment2.unreachable();
                    return null;
                }
                verticalScrollLayout = new HorizontalScrollLayoutModifier(statusState, i2, layout, valueSupplier2);
            } else {
                verticalScrollLayout = new ScrollLayoutModifier(statusState, i2, layout, valueSupplier2);
            }
            // Chain order is the styled base, the scroll layout, the content and action modifiers,
            // then the colors clip, the overlay and the actions, all handed with insets to the
            // relocation call.
            Step action = androidx.compose.foundation.relocation.a.a(ArrangementHelpers.applyModifier(
                    ArrangementHelpers.wrap(po).andThen(verticalScrollLayout).andThen(this.contentModifier).andThen(this.actionModifier),
                    new ClipModifier(colors, (byte) 4)).andThen(this.overlayModifier).andThen(this.actions),
                    this.insets);
            int i3 = this.cursorStyle;
            AppUiHelpers.drawCard(action, ComposeWrappers.composableLambda(-363167407, new TerminalContent(this.callbacks, screenState, this.connected, this.sessions, this.dimens, this.onChord, this.onKey, i3, (byte) 1), composer), composer, 48);
        }
        return Unit.INSTANCE;
    }
}
