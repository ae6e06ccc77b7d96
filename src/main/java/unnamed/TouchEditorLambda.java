/*
 * Body of the touch editor card while the profile settings are open: the settings panel of the
 * edited profile.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Card body for the profile settings. */
public final class TouchEditorLambda implements Function2<Composer, Integer, Unit>, Function3<Object, Object, Object, Unit>, kotlin.jvm.internal.FunctionBase<Unit> {
    public final TouchEditor editor;
    public final byte kind;

    public TouchEditorLambda(TouchEditor editor, byte kind) {
        this.editor = editor;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        SettingsComposables.ProfileSettings(scope instanceof ScreenScope ? (ScreenScope) scope : ContentScope.INSTANCE, editor, (Composer) composer, 0);
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Composer composer, Integer changed) {
        return invoke(ContentScope.INSTANCE, composer, changed);
    }

    /** Wrapped as a composable lambda it runs with its scope, so it counts as a three-argument function. */
    @Override
    public final int getArity() {
        return 3;
    }
}
