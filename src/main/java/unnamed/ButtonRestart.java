/*
 * Restart block of KeyButton, with the arguments the button resolved (enabled flag, height).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-invokes KeyButton. */
public final class ButtonRestart implements Function2<Composer, Integer, Unit> {
    public final String label;
    public final Step modifier;
    public final VectorImage icon;
    public final boolean primary;
    public final boolean enabled;
    public final boolean wide;
    public final float height;
    public final Function0 onClick;
    public final int changed;
    public final int defaults;

    public ButtonRestart(String label, Step modifier, VectorImage icon, boolean primary, boolean enabled, boolean wide, float height,
                         Function0 onClick, int changed, int defaults) {
        this.label = label;
        this.modifier = modifier;
        this.icon = icon;
        this.primary = primary;
        this.enabled = enabled;
        this.wide = wide;
        this.height = height;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        AppUiUtils.KeyButton(label, modifier, icon, primary, enabled, wide, height, onClick, composer,
            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
