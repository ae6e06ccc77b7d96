/*
 * Two bodies of the touch-control screens. Built from an editor it is the touch editor screen's
 * content: the editor panel (ComposeContentLambda2 id 0, with Add opening the key sheet of a new
 * control and Done as onAction) laid out over the whole screen. Built from three actions and a
 * menu state it is a profile row's menu: Rename, Duplicate and Delete, each closing the menu
 * first.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/** Touch editor screen body or profile menu items. */
public final class ScreenContent implements Function3<Object, Object, Object, Unit> {
    public final TouchEditor editor;
    public final MutableState state;
    public final Function0 first;
    public final Function0 second;
    public final Function0 third;
    public final byte kind;

    public ScreenContent(TouchEditor editor, MutableState sheetState, Function0 backAction, Function0 onAction, byte kind) {
        this.editor = editor;
        this.state = sheetState;
        this.first = backAction;
        this.second = onAction;
        this.third = null;
        this.kind = kind;
    }

    public ScreenContent(Function0 onRename, Function0 onCopy, Function0 onDelete, MutableState menuExpanded) {
        this.editor = null;
        this.state = menuExpanded;
        this.first = onRename;
        this.second = onCopy;
        this.third = onDelete;
        this.kind = 1;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        Composer c = (Composer) composer;
        Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
        if (kind != 0) {
            menuItem(c, context.getString(R.string.rename), first);
            menuItem(c, context.getString(R.string.profile_menu_duplicate), second);
            menuItem(c, context.getString(R.string.profile_menu_delete), third);
            return Unit.INSTANCE;
        }
        Object remembered = c.rememberedValue();
        if (c.changed(state) || remembered == Composer.Companion.getEmpty()) {
            MutableState sheet = state;
            remembered = (ValueSupplier) () -> {
                sheet.setValue(DefaultScanResult.INSTANCE);
                return Unit.INSTANCE;
            };
            c.updateRememberedValue(remembered);
        }
        androidx.compose.foundation.layout.b area = SessionOverlay.screenArea(context, (View) c.consume(AndroidCompositionLocals_androidKt.f));
        new ComposeContentLambda2(editor, state, remembered, second, (byte) 0).combine(area, c, 0);
        return Unit.INSTANCE;
    }

    private void menuItem(Composer composer, String label, Function0 action) {
        MutableState menu = state;
        Function0 click = () -> {
            menu.setValue(Boolean.FALSE);
            action.invoke();
            return Unit.INSTANCE;
        };
        Buttons.textButton(click, null, true, null, null, null, Dialogs.text(label), composer, 0, 0);
    }
}
