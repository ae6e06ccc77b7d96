/*
 * Confirm button of the pairing screen's host dialog (it takes the focus when the dialog opens):
 * removes the host from devices.json, cancels a session still being set up with it, and asks for
 * the focus to move to the next host of the list (the previous one for the last host, the keypad
 * when none is left).
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.R;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Host dialog remove button. */
public final class DialogConfirm implements Function2<Object, Object, Object> {
    public final State devices;
    public final State session;
    public final CylenorApp app;
    public final Map targets;
    public final HostRecord host;
    public final FocusTarget focus;
    public final MutableState selected;
    public final MutableState focusCode;

    public DialogConfirm(State devices, State session, CylenorApp app, Map targets, HostRecord host, FocusTarget focus, MutableState selected,
                         MutableState focusCode) {
        this.devices = devices;
        this.session = session;
        this.app = app;
        this.targets = targets;
        this.host = host;
        this.focus = focus;
        this.selected = selected;
        this.focusCode = focusCode;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        Function0 onRemove = () -> {
            remove();
            return Unit.INSTANCE;
        };
        AppUiUtils.KeyButton(UiSupport.resources(composer).getString(R.string.host_remove),
            androidx.compose.ui.focus.a.a(EmptyModifier.INSTANCE, focus), null, true, true, true, 0.0f, onRemove, composer, 0, 68);
        return Unit.INSTANCE;
    }

    public final void remove() {
        RemoteSession current = (RemoteSession) session.getValue();
        if (current != null && host.code.equals(current.deviceId)) {
            app.disposeSession(current);
        }
        List list = (List) devices.getValue();
        int index = list.indexOf(host);
        String next = "";
        if (index >= 0 && index + 1 < list.size()) {
            next = ((HostRecord) list.get(index + 1)).code;
        } else if (index > 0) {
            next = ((HostRecord) list.get(index - 1)).code;
        }
        app.getDevices().removeById(host.code);
        targets.remove(host.code);
        selected.setValue(null);
        focusCode.setValue(next);
    }
}
