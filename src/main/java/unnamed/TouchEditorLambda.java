/*
 * Body of the touch editor card while the profile settings are open: the settings panel of the
 * edited profile.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

/** Card body for the profile settings. */
public final class TouchEditorLambda extends ScopedContent {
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
}
