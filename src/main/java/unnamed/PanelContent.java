/*
 * The touch editor's floating panel (SettingsComposables.FloatingPanel), in two roles. Built with
 * onSelect first it is the panel's content: the profile name and the buttons Add (opens the key
 * sheet of a new control), Settings (the profile settings card), Undo and Done (saves the layout
 * to game.json, then leaves). firstAction closes an open key sheet before the settings open.
 * Built with the composer bits last it is the panel's restart block.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/** Content and restart block of the touch editor panel. */
public final class PanelContent implements Function2<Composer, Integer, Unit>, Function3<Object, Object, Object, Unit> {
    public final TouchEditor editor;
    public final Function0 firstAction;
    public final Function0 secondAction;
    public final Function0 thirdAction;
    public final Transform onSelect;
    public final int changed;
    public final boolean restart;

    public PanelContent(Transform onSelect, TouchEditor editor, Function0 firstAction, Function0 secondAction, Function0 thirdAction) {
        this.onSelect = onSelect;
        this.editor = editor;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.changed = 0;
        this.restart = false;
    }

    public PanelContent(TouchEditor editor, Function0 firstAction, Function0 secondAction, Function0 thirdAction, Transform onSelect, int changed) {
        this.editor = editor;
        this.firstAction = firstAction;
        this.secondAction = secondAction;
        this.thirdAction = thirdAction;
        this.onSelect = onSelect;
        this.changed = changed;
        this.restart = true;
    }

    @Override
    public final Unit invoke(Composer c, Integer ignored) {
        if (restart) {
            SettingsComposables.FloatingPanel(editor, firstAction, secondAction, thirdAction, onSelect, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
            return Unit.INSTANCE;
        }
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        String name = editor.currentGame().name;
        boolean settingsOpen = (Boolean) editor.placeholderVisible.getValue();
        boolean canUndo = editor.canUndo();
        Function0 settings = () -> {
            if (firstAction != null) {
                firstAction.invoke();
            }
            editor.showSettings(!settingsOpen);
            return Unit.INSTANCE;
        };
        Function0 undo = () -> {
            editor.undo();
            return Unit.INSTANCE;
        };
        Function0 done = () -> {
            editor.save();
            if (thirdAction != null) {
                thirdAction.invoke();
            }
            return Unit.INSTANCE;
        };
        ComposeNodes.layout(c, RowPolicies.rowPolicy(new SpacedArrangement(4.0f), null, c, 0), androidx.compose.foundation.layout.c.g(EmptyModifier.INSTANCE, 12.0f, 4.0f),
                ContentScope.INSTANCE, (Function2) (c2, ch) -> {
                    Composer inner = (Composer) c2;
                    TextBox.text(name, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 1, 0, null, inner, 0, 0, 65534);
                    Buttons.textButton(secondAction, null, true, null, null, null, Dialogs.text(context.getString(R.string.editor_add)), inner, 0, 0);
                    Buttons.textButton(settings, null, true, null, null, null, Dialogs.text(context.getString(R.string.editor_settings)), inner, 0, 0);
                    Buttons.textButton(undo, null, canUndo, null, null, null, Dialogs.text(context.getString(R.string.editor_undo)), inner, 0, 0);
                    Buttons.textButton(done, null, true, null, null, null, Dialogs.text(context.getString(R.string.editor_done)), inner, 0, 0);
                    return Unit.INSTANCE;
                });
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        return invoke((Composer) composer, (Integer) changed);
    }
}
