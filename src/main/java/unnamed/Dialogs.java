/*
 * Dialog building blocks of the app's screens: a confirmation dialog (title, message, one confirm
 * button and a cancel button), a one-line text input dialog whose input passes through a filter,
 * and a back handler that routes the system back press to a screen action while that screen is
 * shown.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** App dialogs and back handling. */
public final class Dialogs {
    private Dialogs() {
    }

    /**
     * Alert dialog with title, message, a confirm button labelled confirmLabel and a cancel button;
     * both buttons and a dismiss request run their action. destructive only changes the look.
     */
    public static void confirmDialog(String title, String message, String confirmLabel, Function0 onDismiss, Function0 onConfirm, boolean destructive,
            Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1430153710);
        String cancel = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(android.R.string.cancel);
        Buttons.alertDialog(onDismiss, button(onConfirm, confirmLabel, true), null, button(onDismiss, cancel, true), null, text(title), text(message),
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * Alert dialog with a one-line field starting at initial. Typed text passes through filter;
     * the confirm button (OK) hands the text to onConfirm and is enabled for non-blank text (any
     * text when allowBlank). label names the field, placeholder shows while it is empty and hint
     * is shown under it.
     */
    public static void textInputDialog(String title, String initial, Function0 onDismiss, Transform onConfirm, String label, String hint,
            String placeholder, Transform filter, boolean allowBlank, int maxLines, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1105717452);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = SnapshotStateKt.mutableStateOf(initial != null ? initial : "", SnapshotStateKt.structuralEqualityPolicy());
            composer.updateRememberedValue(remembered);
        }
        MutableState text = (MutableState) remembered;
        String value = (String) text.getValue();
        boolean canConfirm = allowBlank || !StringUtils.isBlank(value);
        String ok = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(android.R.string.ok);
        String cancel = ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getString(android.R.string.cancel);
        Function0 confirm = () -> {
            onConfirm.transform(text.getValue());
            return Unit.INSTANCE;
        };
        kotlin.jvm.functions.Function1 onValueChange = typed -> {
            text.setValue(filter != null ? filter.transform(typed) : typed);
            return Unit.INSTANCE;
        };
        Function2 field = (c, ch) -> {
            Composer inner = (Composer) c;
            Fields.outlined(value, onValueChange, null, true, null, label != null ? text(label) : null, placeholder != null ? text(placeholder) : null,
                    hint != null ? text(hint) : null, false, null, null, null, true, 1, 1, null, null, inner, 0, 0, 0);
            return Unit.INSTANCE;
        };
        Buttons.alertDialog(onDismiss, button(confirm, ok, canConfirm), null, button(onDismiss, cancel, true), null, text(title), field, null, 0L, 0L,
                0L, 0L, null, composer, 0, 0);
        composer.endReplaceGroup();
    }

    /**
     * While composed, a back press runs onBack instead of the default back handling. Bit 1 of
     * defaults marks enabled as defaulted (true).
     */
    public static void backHandler(boolean enabled, Function0 onBack, Composer composer, int changed, int defaults) {
        boolean active = (defaults & 1) != 0 || enabled;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Object remembered = composer.rememberedValue();
        if (remembered == Composer.Companion.getEmpty()) {
            remembered = new BackCallbackHolder();
            composer.updateRememberedValue(remembered);
        }
        BackCallbackHolder holder = (BackCallbackHolder) remembered;
        holder.onBack = onBack;
        holder.setEnabled(active);
        EffectsKt.DisposableEffect(context, scope -> {
            OnBackPressedDispatcherOwner owner = findOwner(context);
            if (owner != null) {
                owner.getOnBackPressedDispatcher().addCallback(holder);
            }
            return (DisposableEffectResult) holder::remove;
        }, composer, 0);
    }

    private static OnBackPressedDispatcherOwner findOwner(Context context) {
        while (context != null) {
            if (context instanceof OnBackPressedDispatcherOwner) {
                return (OnBackPressedDispatcherOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    static Function2 text(String value) {
        return (c, ch) -> {
            TextBox.text(value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, (Composer) c, 0, 0, 65534);
            return Unit.INSTANCE;
        };
    }

    static Function2 button(Function0 onClick, String label, boolean enabled) {
        return (c, ch) -> {
            Buttons.textButton(onClick, null, enabled, null, null, null, text(label), (Composer) c, 0, 0);
            return Unit.INSTANCE;
        };
    }

    /** The back callback of one backHandler call site; its action follows recomposition. */
    static final class BackCallbackHolder extends FlagTarget {
        Function0 onBack;

        BackCallbackHolder() {
            super(true);
        }

        @Override
        public void handleOnBackPressed() {
            Function0 action = onBack;
            if (action != null) {
                action.invoke();
            }
        }
    }
}
