/*
 * Restart block of SettingsComposables.OverlayPanel (the card of the touch editor panel).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Restart block: calls the composable again with the same arguments. */
public final class OverlayRestarter implements Function2<Composer, Integer, Unit> {
    public final androidx.compose.foundation.layout.b boxScope;
    public final boolean alignStart;
    public final Function3 content;
    public final int changed;

    public OverlayRestarter(androidx.compose.foundation.layout.b boxScope, boolean alignStart, Function3 content, int changed) {
        this.boxScope = boxScope;
        this.alignStart = alignStart;
        this.content = content;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.OverlayPanel(boxScope, alignStart, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
