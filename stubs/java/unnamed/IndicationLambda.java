// Stand-in for the composed body of androidx.compose.foundation.indication(): attaches an indication
// that is not a node factory to an interaction source.
package unnamed;

import androidx.compose.foundation.IndicationModifierElement;
import kotlin.jvm.functions.Function3;

public final class IndicationLambda implements Function3<Object, Object, Object, Object> {
    public final Object indication;
    public final Object interactionSource;

    public IndicationLambda(Object indication, Object interactionSource, byte kind) {
        this.indication = indication;
        this.interactionSource = interactionSource;
    }

    @Override
    public Object invoke(Object modifier, Object composer, Object changed) {
        return ((Step) modifier).andThen(new IndicationModifierElement(interactionSource, indication));
    }
}
