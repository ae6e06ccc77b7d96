// Stand-in for androidx.compose.material3.SliderKt under its obfuscated name: a is Slider, the same
// as Sliders.slider.
package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class xi1 {
    private xi1() {
    }

    public static void a(float value, Function1 onValueChange, Step modifier, boolean enabled, Object valueRange, Function0 onValueChangeFinished,
            Object colors, Object interactionSource, Composer composer, int changed, int defaults) {
        Sliders.slider(value, onValueChange, modifier, enabled, valueRange, onValueChangeFinished, colors, interactionSource, composer, changed, defaults);
    }
}
