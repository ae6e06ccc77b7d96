/*
 * Dismiss parts of the touch-control dialogs, by kind: 3 the body of SettingsComposables'
 * dismissible dialog (a close button), 5 the cancel button of the new-profile dialog, and 4 the
 * restart block of the dismissible dialog.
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

/** Dialog dismiss content. */
public final class DismissContent implements Function2<Composer, Integer, Unit>, Function3<Object, Object, Object, Unit> {
    public final Function0 onDismiss;
    public final int changed;
    public final byte kind;

    public DismissContent(Function0 onDismiss, byte kind) {
        this(onDismiss, 0, kind);
    }

    public DismissContent(Function0 onDismiss, int changed, byte kind) {
        this.onDismiss = onDismiss;
        this.changed = changed;
        this.kind = kind;
    }

    @Override
    public final Unit invoke(Composer c, Integer ignored) {
        switch (kind) {
            case 4:
                SettingsComposables.DismissibleDialog(onDismiss, c, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                break;
            case 5: {
                Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
                Buttons.textButton(onDismiss, null, true, null, null, null, Dialogs.text(context.getString(android.R.string.cancel)), c, 0, 0);
                break;
            }
            default: {
                Context context = (Context) c.consume(AndroidCompositionLocals_androidKt.b);
                Buttons.textButton(onDismiss, null, true, null, null, null, Dialogs.text(context.getString(R.string.editor_close)), c, 0, 0);
                break;
            }
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Unit invoke(Object scope, Object composer, Object changed) {
        return invoke((Composer) composer, (Integer) changed);
    }
}
