/*
 * Captures the arguments of a DispatchHelpers.dispatch call so it can be replayed later as a
 * two-argument BiAction. invoke treats its first argument as the ComposerImpl and unboxes the
 * second without using its value. It then calls dispatch with the stored fields, that composer and
 * a flag word.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class DispatchFunction extends Lambda implements Function2 {
    public final ComposeState scope;
    public final boolean enabled;
    public final Function0 action;
    public final Transform input;
    public final Step step;
    public final ComposableLambda dispatcher;
    public final byte mode;

    public DispatchFunction(ComposeState navigator, Function0 action, Transform input, Step step, boolean enabled, ComposableLambda dispatcher, int i, int mode) {
        super(2);
        this.scope = navigator;
        this.action = action;
        this.input = input;
        this.step = step;
        this.enabled = enabled;
        this.dispatcher = dispatcher;
        this.mode = (byte) mode;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Number) obj2).intValue();
        // The flags always come from the fixed constant 196663, never from the incoming number.
        int updateChangedFlags = AppUiHelpers.interleaveBits(196663);
        byte mode = this.mode;
        DispatchHelpers.dispatch(scope, action, input, step, this.enabled, dispatcher, composer, updateChangedFlags, mode);
        return Unit.INSTANCE;
    }
}
