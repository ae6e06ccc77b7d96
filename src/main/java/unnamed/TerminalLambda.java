/*
 * Two-argument function object that renders TerminalBlock again with the captured session id
 * state, back callback, modifier and sessions transform.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class TerminalLambda extends Lambda implements Function2 {
    public final byte switchIndex;
    public final ComposeState sessionId;
    public final ValueSupplier onBack;
    public final Step modifier;
    public final Transform sessions;
    public final int changed;

    public TerminalLambda(ComposeState composeState, ValueSupplier valueSupplier, Step step, Transform transform, int i, byte srcIndex) {
        super(2);
        this.switchIndex = srcIndex;
        this.sessionId = composeState;
        this.onBack = valueSupplier;
        this.modifier = step;
        this.sessions = transform;
        this.changed = i;
    }

    @Override
    public final Object invoke(Object compose, Object revision) {
        Unit unit = Unit.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                Composer composer = (Composer) compose;
                ((Number) revision).intValue();
                int updateChangedFlags = AppUiHelpers.interleaveBits(this.changed | 1);
                TerminalBlock.render(this.sessionId, this.onBack, this.modifier, this.sessions, composer, updateChangedFlags);
                return unit;
            default:
                Composer composer2 = (Composer) compose;
                ((Number) revision).intValue();
                int updateChangedFlags2 = AppUiHelpers.interleaveBits(this.changed | 1);
                TerminalBlock.render(this.sessionId, this.onBack, this.modifier, this.sessions, composer2, updateChangedFlags2);
                return unit;
        }
    }
}
