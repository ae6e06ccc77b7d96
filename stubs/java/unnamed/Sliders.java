// Stand-in for androidx.compose.material3.SliderKt (Slider): a leaf node whose SliderElement keeps
// the value, its range and the callbacks. Defaults bit 8 marks enabled as defaulted (true), bit 16
// the range (0..1).
package unnamed;

import androidx.compose.material3.SliderElement;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.ClosedRange;

public final class Sliders {
    private Sliders() {
    }

    /** Slider(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, colors, interactionSource). */
    public static void slider(float value, Function1 onValueChange, Step modifier, boolean enabled, Object valueRange, Function0 onValueChangeFinished,
            Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-202044027);
        if ((defaults & 8) != 0) {
            enabled = true;
        }
        float min = 0.0f;
        float max = 1.0f;
        if ((defaults & 16) == 0 && valueRange instanceof ClosedRange) {
            min = ((Number) ((ClosedRange) valueRange).getStart()).floatValue();
            max = ((Number) ((ClosedRange) valueRange).getEndInclusive()).floatValue();
        }
        Step chain = (modifier == null ? EmptyModifier.INSTANCE : modifier)
                .andThen(new SliderElement(Math.max(min, Math.min(max, value)), min, max, enabled, onValueChange, onValueChangeFinished));
        ComposeNodes.layout(composer, EmptyPolicies.spacer, chain, null);
        composer.endReplaceGroup();
    }
}
