/*
 * Keeps a set of `SliderRow` arguments as a two-argument callback, so the row can be drawn again
 * with any composer passed as the first argument. The second argument is ignored, and the stored
 * flags are passed through `updateChangedFlags` with bit 1 set.
 */
package unnamed;
import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ForwardingComposable implements Function2 {
    public final TouchEditor state;
    public final float spacing;
    public final ClosedFloatRange modifier;
    public final Transform content;
    public final Object value;
    public final int flags;

    public ForwardingComposable(TouchEditor touchEditor, Object obj, float f, ClosedFloatRange valueHolder, Transform transform, int i) {
        this.state = touchEditor;
        this.value = obj;
        this.spacing = f;
        this.modifier = valueHolder;
        this.content = transform;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        SettingsComposables.SliderRow(this.state, this.value, this.spacing, this.modifier, this.content, composer, AppUiHelpers.updateChangedFlags(this.flags | 1));
        return Unit.INSTANCE;
    }
}
