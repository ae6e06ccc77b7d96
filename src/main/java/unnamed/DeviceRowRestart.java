/*
 * Restart block of DeviceRow: recomposing the row's scope calls it again with the same arguments.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Re-invokes DeviceRow. */
public final class DeviceRowRestart implements Function2<Composer, Integer, Unit> {
    public final HostRecord host;
    public final boolean waiting;
    public final boolean connecting;
    public final Step modifier;
    public final Function0 onClick;
    public final Function0 onLongClick;
    public final int changed;

    public DeviceRowRestart(HostRecord host, boolean waiting, boolean connecting, Step modifier, Function0 onClick, Function0 onLongClick, int changed) {
        this.host = host;
        this.waiting = waiting;
        this.connecting = connecting;
        this.modifier = modifier;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changed = changed;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        AppUiUtils.DeviceRow(host, waiting, connecting, modifier, onClick, onLongClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
