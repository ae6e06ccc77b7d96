/*
 * Two-argument function object that renders TerminalBlock again with the captured session id
 * state, back callback, modifier and sessions transform.
 */
package unnamed;

public final class TerminalLambda extends AbstractConverterBase implements BiAction {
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
        AbstractFont unit = AbstractFont.INSTANCE;
        switch (this.switchIndex) {
            case 0:
                wn composer = (wn) compose;
                ((Number) revision).intValue();
                int updateChangedFlags = AppUiHelpers.interleaveBits(this.changed | 1);
                TerminalBlock.render(this.sessionId, this.onBack, this.modifier, this.sessions, composer, updateChangedFlags);
                return unit;
            default:
                wn composer2 = (wn) compose;
                ((Number) revision).intValue();
                int updateChangedFlags2 = AppUiHelpers.interleaveBits(this.changed | 1);
                TerminalBlock.render(this.sessionId, this.onBack, this.modifier, this.sessions, composer2, updateChangedFlags2);
                return unit;
        }
    }
}
