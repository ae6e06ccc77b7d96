// Stand-in for androidx.compose.ui.window.DialogWrapper with the Dialog composable that shows it: a
// platform dialog (the project's ComponentDialog) whose content view is a ComposeFrame composing
// the dialog content under the calling composition. dismiss closes the window and onDismiss
// disposes the dialog's composition; onDismissRequest is what a back press asks for.
package unnamed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public class BubbleDialog extends ComponentDialog {
    public Function0 onDismissRequest;
    public final Frame frame;
    /** Disposes the dialog's composition. */
    public final Function0<Unit> onDismiss;

    public BubbleDialog(Context context, Function0 onDismissRequest) {
        super(new ContextThemeWrapper(context, android.R.style.Theme_DeviceDefault_Dialog));
        this.onDismissRequest = onDismissRequest;
        this.frame = new Frame(getContext());
        this.onDismiss = () -> {
            frame.disposeComposition();
            return Unit.INSTANCE;
        };
        setContentView(frame);
    }

    /** The composition-hosting view of the dialog (DialogLayout). */
    public static final class Frame extends ComposeFrame {
        public Frame(Context context) {
            super(context);
        }
    }

    /**
     * The Dialog composable: shows a dialog while it is in the composition and composes content
     * in it; the dialog is dismissed when the call leaves the composition.
     */
    public static void Dialog(Function0 onDismissRequest, Function2<? super Composer, ? super Integer, Unit> content, Composer composer, int changed) {
        composer.startReplaceGroup(-2032877254);
        View view = composer.consume(AndroidCompositionLocals_androidKt.f);
        CompositionContext parent = ComposablesKt.rememberCompositionContext(composer, 0);
        State current = SnapshotStateKt.rememberUpdatedState(content, composer, 0);
        Object remembered = composer.rememberedValue();
        BubbleDialog dialog;
        if (remembered == Composer.Companion.getEmpty()) {
            dialog = new BubbleDialog(view.getContext(), onDismissRequest);
            dialog.frame.setParentCompositionContext(parent);
            dialog.frame.setContent((c, i) -> {
                ((Function2) current.getValue()).invoke(c, i);
                return Unit.INSTANCE;
            });
            composer.updateRememberedValue(dialog);
        } else {
            dialog = (BubbleDialog) remembered;
        }
        dialog.onDismissRequest = onDismissRequest;
        BubbleDialog shown = dialog;
        EffectsKt.DisposableEffect(shown, scope -> {
            shown.show();
            return (DisposableEffectResult) () -> {
                shown.dismiss();
                shown.onDismiss.invoke();
            };
        }, composer, 0);
        composer.endReplaceGroup();
    }
}
