/*
 * Items of the TV pairing screen's host list (the lazy column's content): one DeviceRow per host
 * of devices.json, in the store's order. A row takes the focus target kept for its code (so the
 * focus can be moved to it), shows the waiting caption when the session waits for that host and
 * the spinner while a session to it is being set up. The centre key connects to the host as a TV
 * (view only); holding it opens the host dialog.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.cylenor.android.CylenorApp;

import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/** Host list of the TV pairing screen. */
public final class DeviceListContent implements Function1<Object, Object> {
    public final State devices;
    public final Map targets;
    /** Code of the host the session waits for, or null. */
    public final String waitingHost;
    public final boolean busy;
    public final CylenorApp app;
    public final Context context;
    public final State session;
    public final MutableState selected;
    public final MutableState pendingHost;
    public final MutableState error;
    public final MutableState code;

    public DeviceListContent(State devices, Map targets, String waitingHost, boolean busy, CylenorApp app, Context context, State session,
                             MutableState selected, MutableState pendingHost, MutableState error, MutableState code) {
        this.devices = devices;
        this.targets = targets;
        this.waitingHost = waitingHost;
        this.busy = busy;
        this.app = app;
        this.context = context;
        this.session = session;
        this.selected = selected;
        this.pendingHost = pendingHost;
        this.error = error;
        this.code = code;
    }

    @Override
    public final Object invoke(Object scope) {
        ActionRegistry registry = (ActionRegistry) scope;
        for (Object device : (List) devices.getValue()) {
            ActionRegistry.addItem(registry, ComposableLambdaKt.composableLambdaInstance(-1933064241, true, new Row(this, (HostRecord) device)));
        }
        return Unit.INSTANCE;
    }

    /** Starts a view-only session to the host; the pairing effect opens it once connected. */
    public final void connect(HostRecord host) {
        if (busy) {
            return;
        }
        pendingHost.setValue(null);
        error.setValue(null);
        code.setValue("");
        app.connect(host.code, SessionMode.TV, null);
    }

    /** One row of the list. */
    public static final class Row implements Function3<Object, Object, Object, Object> {
        public final DeviceListContent list;
        public final HostRecord host;

        public Row(DeviceListContent list, HostRecord host) {
            this.list = list;
            this.host = host;
        }

        @Override
        public final Object invoke(Object scope, Object composerArg, Object changedArg) {
            Composer composer = (Composer) composerArg;
            FocusTarget target = (FocusTarget) list.targets.get(host.code);
            if (target == null) {
                target = new FocusTarget();
                list.targets.put(host.code, target);
            }
            RemoteSession current = (RemoteSession) list.session.getValue();
            boolean waiting = host.code.equals(list.waitingHost);
            boolean connecting = list.busy && current != null && host.code.equals(current.deviceId);
            Function0 onClick = () -> {
                list.connect(host);
                return Unit.INSTANCE;
            };
            Function0 onLongClick = () -> {
                list.selected.setValue(host);
                return Unit.INSTANCE;
            };
            AppUiUtils.DeviceRow(host, waiting, connecting, androidx.compose.ui.focus.a.a(EmptyModifier.INSTANCE, target), onClick, onLongClick,
                composer, 0);
            return Unit.INSTANCE;
        }
    }
}
