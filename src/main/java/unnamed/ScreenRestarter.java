/*
 * Restart block of SettingsComposables.KeyCaptureScreen (the touch editor screen).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restart block: calls the composable again with the same arguments. */
public final class ScreenRestarter implements Function2<Composer, Integer, Unit> {
    public final TouchEditor editor;
    public final Function0 onExit;
    public final Function0 onAction;
    public final int changed;
    public final byte kind;

    public ScreenRestarter(TouchEditor editor, Function0 onExit, Function0 onAction, int changed, byte kind) {
        this.editor = editor;
        this.onExit = onExit;
        this.onAction = onAction;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer composer, Integer ignored) {
        SettingsComposables.KeyCaptureScreen(editor, onExit, onAction, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
