/*
 * Application singleton that owns the app's stores, the controller connection, the clipboard and
 * the update checker. All of these are created in onCreate after crash logging is installed, and
 * their getters throw if they are read before that. The app holds at most one current
 * RemoteSession and one current TerminalSession in state channels, which observers see as flows.
 * connect and openTerminal close the previous one and start the new one's two coroutines and a
 * named thread. applySettings compares settings before and after an update and, when connection
 * fields change, tears down sessions, stops the native controller and restarts the host service.
 */
package app.cylenor.android;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import app.cylenor.android.core.Native;
import app.cylenor.android.host.HostService;

import java.io.File;

import org.json.JSONObject;

import unnamed.CylenorAppListener;
import unnamed.AppConfigStore;
import unnamed.AppUiUtils;
import unnamed.ByteBuffer2;
import unnamed.ClientConnection;
import unnamed.CompareUtils;
import unnamed.SessionMode;
import unnamed.ConnectionIdle;
import unnamed.CoroutineHelpers;
import kotlinx.coroutines.CoroutineScope;
import unnamed.CrashHandler;
import unnamed.CrashLogTask;
import unnamed.CrashLogs;
import unnamed.DeviceStore;
import kotlin.collections.EmptyList;
import unnamed.EventChannel;
import unnamed.HostRecord;
import unnamed.JsonUtils;
import unnamed.Lifecycles;
import unnamed.PairingRecord;
import unnamed.RemoteSession;
import unnamed.RemoteSessionJob;
import unnamed.Settings2;
import unnamed.SessionLoopTask;
import unnamed.StateFlowAdapter;
import unnamed.TerminalJob;
import unnamed.TerminalSession;
import unnamed.TerminalTask;
import unnamed.Transform;
import unnamed.UpdateChecker;
import unnamed.UpdateNone;
import unnamed.UpdateState;

public final class CylenorApp extends Application {
    /**
     * Assigned in onCreate, so it is null until the Application has been created.
     */
    public static CylenorApp instance;
    /**
     * These stores and services are assigned only in onCreate. Code should read them through the
     * getters, which throw while a field is still null.
     */
    public AppConfigStore settingsStore;
    public DeviceStore devices;
    public ByteBuffer2 hostCodes;
    public DeviceStore pairing;
    public AppConfigStore hostSettings;
    public DeviceStore sessionStore;
    public ClientConnection controller;
    public ByteBuffer2 clipboard;
    public UpdateChecker updater;

    /**
     * Both channels start at null, meaning there is no session or terminal. The adapters wrap them
     * for observers.
     */
    public final EventChannel sessionState;
    public final StateFlowAdapter sessionStateFlow;
    public final EventChannel terminalState;
    public final StateFlowAdapter terminalStateFlow;

    public CylenorApp() {
        EventChannel sessionChannel = JsonUtils.createState(null);
        this.sessionState = sessionChannel;
        this.sessionStateFlow = new StateFlowAdapter(sessionChannel);
        EventChannel terminalChannel = JsonUtils.createState(null);
        this.terminalState = terminalChannel;
        this.terminalStateFlow = new StateFlowAdapter(terminalChannel);
    }

    public static void disposeCurrentSession(CylenorApp app) {
        app.disposeSession((RemoteSession) app.sessionState.getValue());
    }

    /**
     * The state is cleared only if it still holds this exact session, so closing an older session
     * never clears a newer one that has been published. A null argument does nothing.
     */
    public final void disposeSession(RemoteSession session) {
        if (session != null) {
            session.close();
            EventChannel state = this.sessionState;
            if (state.getValue() == session) {
                state.setValue(null);
            }
        }
    }

    /**
     * Same rule for terminals: close the terminal, then clear the state only if it still points to
     * this terminal.
     */
    public final void disposeTerminal(TerminalSession terminal) {
        if (terminal != null) {
            terminal.close();
            EventChannel state = this.terminalState;
            if (state.getValue() == terminal) {
                state.setValue(null);
            }
        }
    }

    /**
     * If the host service is running with a nonzero native handle, the request goes to native code
     * as JSON with op forgetPaired and the method returns without touching local storage.
     * Otherwise the stored PairingRecord is rewritten with an empty list, keeping hostId and
     * trusted. When no record is stored, nothing is written.
     */
    public final void forgetPairedHost() {
        try {
            HostService hostService = HostService.instance;
            HostService hostService2 = HostService.instance;
            if (hostService2 != null) {
                long hostHandle = hostService2.hostHandle;
                if (hostHandle != 0L) {
                    String json = new JSONObject().put("op", "forgetPaired").toString();
                    json.getClass();
                    Native.hostCall(hostHandle, json);
                    return;
                }
            }
            DeviceStore store = getPairing();
            // Locking the store makes the read and the save one step, so another update on this
            // lock can't come between them.
            synchronized (store) {
                PairingRecord value = (PairingRecord) store.state.getValue();
                if (value != null) {
                    EmptyList empty = EmptyList.INSTANCE;
                    String hostId = value.hostId;
                    boolean trusted = value.trusted;
                    store.savePairing(new PairingRecord(hostId, trusted, empty));
                }
            }
        } catch (Throwable thrown) {
            // Any throwable, including the checked JSONException from put, is rethrown without
            // being wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final ByteBuffer2 getClipboard() {
        ByteBuffer2 clipboard = this.clipboard;
        if (clipboard != null) {
            return clipboard;
        }
        CompareUtils.throwUninitialized("clipboard");
        // The throw after the call ensures the method never returns null, even if that call
        // returned.
        throw null;
    }

    public final ClientConnection getController() {
        ClientConnection controller = this.controller;
        if (controller != null) {
            return controller;
        }
        CompareUtils.throwUninitialized("controller");
        throw null;
    }

    public final DeviceStore getDevices() {
        DeviceStore devices = this.devices;
        if (devices != null) {
            return devices;
        }
        CompareUtils.throwUninitialized("devices");
        throw null;
    }

    public final ByteBuffer2 getHostCodes() {
        ByteBuffer2 hostCodes = this.hostCodes;
        if (hostCodes != null) {
            return hostCodes;
        }
        CompareUtils.throwUninitialized("hostCodes");
        throw null;
    }

    public final DeviceStore getPairing() {
        DeviceStore pairing = this.pairing;
        if (pairing != null) {
            return pairing;
        }
        CompareUtils.throwUninitialized("pairing");
        throw null;
    }

    public final AppConfigStore getSettings() {
        AppConfigStore settingsStore = this.settingsStore;
        if (settingsStore != null) {
            return settingsStore;
        }
        CompareUtils.throwUninitialized("settings");
        throw null;
    }

    public final UpdateChecker getUpdater() {
        UpdateChecker updater = this.updater;
        if (updater != null) {
            return updater;
        }
        CompareUtils.throwUninitialized("updater");
        throw null;
    }

    /**
     * Any current session is closed first. The stored HostRecord, when there is one, supplies the
     * fingerprint and token; for an unknown hostId both are null. fingerprintOverride is passed
     * separately.
     */
    public final RemoteSession connect(String hostId, SessionMode mode, String fingerprintOverride) {
        hostId.getClass();
        mode.getClass();
        Log.i("cylenor", "connecting to " + hostId + " (" + mode + ")");
        EventChannel state = this.sessionState;
        RemoteSession value = (RemoteSession) state.getValue();
        if (value != null) {
            value.close();
        }
        HostRecord device = getDevices().findById(hostId);
        RemoteSession newSession = new RemoteSession(this, hostId, device != null ? device.resume : null, mode, device != null ? device.hostKey : null, fingerprintOverride);
        state.setValue(newSession);
        // Both jobs run on the new session's own scope, and a separate cylenor-session thread runs
        // its SessionLoopTask. The session is returned at once while these keep running.
        RemoteSessionJob sessionJob = new RemoteSessionJob(newSession, null, (byte) 0);
        CoroutineScope scope = newSession.scope;
        CoroutineHelpers.launch(scope, null, sessionJob, 3);
        CoroutineHelpers.launch(scope, null, new RemoteSessionJob(newSession, null, (byte) 1), 3);
        AppUiUtils.startNamedThread("cylenor-session", new SessionLoopTask(newSession, (byte) 0), 23);
        return newSession;
    }

    /**
     * Mirrors connect for terminals, but there is no device lookup, so only fingerprintOverride
     * reaches the TerminalSession.
     */
    public final TerminalSession openTerminal(String hostId, String fingerprintOverride) {
        hostId.getClass();
        Log.i("cylenor", "opening a terminal on ".concat(hostId));
        EventChannel state = this.terminalState;
        TerminalSession value = (TerminalSession) state.getValue();
        if (value != null) {
            value.close();
        }
        TerminalSession newTerminal = new TerminalSession(this, hostId, fingerprintOverride);
        state.setValue(newTerminal);
        TerminalJob terminalJob = new TerminalJob(newTerminal, null, (byte) 0);
        CoroutineScope scope = newTerminal.scope;
        CoroutineHelpers.launch(scope, null, terminalJob, 3);
        CoroutineHelpers.launch(scope, null, new TerminalJob(newTerminal, null, (byte) 1), 3);
        AppUiUtils.startNamedThread("cylenor-terminal", new TerminalTask(newTerminal, (byte) 2), 23);
        return newTerminal;
    }

    public final void applySettings(Transform block) {
        // Snapshots taken around the update are what every change check below compares.
        Settings2 before = getSettings().getSettings();
        getSettings().update(block);
        Settings2 after = getSettings().getSettings();
        if (before.updateChannel != after.updateChannel) {
            UpdateChecker updateChecker = getUpdater();
            EventChannel state = updateChecker.state;
            // An update check starts only when none is active. If the state is UpdateNone, it
            // starts only when checkUpdates is on. For example, an idle checker in UpdateNone with
            // checkUpdates off does nothing.
            if (!((UpdateState) state.getValue()).isBusy() && (!CompareUtils.same(state.getValue(), UpdateNone.INSTANCE) || updateChecker.settingsStore.getSettings().checkUpdates)) {
                UpdateChecker.checkForUpdates(updateChecker, 2);
            }
        }
        // Only an off-to-on switch of checkUpdates triggers checkIfDue.
        if (!before.checkUpdates && after.checkUpdates) {
            getUpdater().checkIfDue();
        }
        // This is 1 only when the trusted fingerprint goes from non-empty to empty. For example,
        // "ab" to "" gives 1, while "" to "" gives 0.
        int trustedFpCleared = before.trustedFp.length() > 0 && after.trustedFp.length() == 0 ? 1 : 0;
        // A change to the server, fallback, fingerprint or device name, or a cleared trusted
        // fingerprint, forces a full teardown and reconnect.
        if (!CompareUtils.same(before.server, after.server) || !CompareUtils.same(before.serverFallback, after.serverFallback) || !CompareUtils.same(before.fingerprint, after.fingerprint) || !CompareUtils.same(before.deviceName, after.deviceName) || trustedFpCleared != 0) {
            disposeCurrentSession(this);
            disposeTerminal((TerminalSession) this.terminalState.getValue());
            ClientConnection client = getController();
            // While holding the client's lock, the handle is zeroed before ctlStop, so other code
            // on this lock never sees a handle that is being stopped. A reconnect follows if the
            // pending flag is set or the pending count is above zero.
            synchronized (client.lock) {
                long nativeHandle = client.handle;
                if (nativeHandle != 0L) {
                    client.handle = 0L;
                    Native.ctlStop(nativeHandle);
                    EventChannel connectionState = client.state;
                    ConnectionIdle idle = ConnectionIdle.INSTANCE;
                    connectionState.getClass();
                    connectionState.setValue(idle);
                }
                boolean pending = client.pending;
                if (pending || client.activeCount > 0) {
                    client.reconnect();
                }
            }
            HostService instance = HostService.instance;
            HostService instance2 = HostService.instance;
            // A running host service is stopped and started again. When there is no instance, this
            // step is skipped.
            if (instance2 != null) {
                instance2.stopHost();
                instance2.startHost();
            }
        }
    }

    @Override // android.app.Application
    public final void onCreate() {
        super.onCreate();

        // Crash logging is set up before the rest of the initialisation.
        Object lock = CrashLogs.lock;
        // The directory is stored in CrashLogs.logDir and also handed to the CrashHandler.
        File crashDir = CrashLogs.logDir = new File(getFilesDir(), "crashes");

        Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is passed to CrashHandler along with the directory, rather
        // than being dropped.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(crashDir, defaultUncaughtExceptionHandler));
        Context applicationContext = getApplicationContext();
        AppUiUtils.startNamedThread("cylenor-crashlog", new CrashLogTask(applicationContext, (byte) 2), 21);

        // instance is published before the stores exist, so getters called from other code during
        // the rest of onCreate would throw.
        instance = this;
        Native.init("info,quinn=warn");

        // settingsStore must be assigned before controller and updater, because both read it
        // through getSettings().
        settingsStore = new AppConfigStore(this, (byte) 3);
        devices = new DeviceStore(this, (byte) 0);
        hostCodes = new ByteBuffer2(this, (byte) 10);
        pairing = new DeviceStore(this, (byte) 1);
        hostSettings = new AppConfigStore(this, (byte) 1);
        sessionStore = new DeviceStore(this, (byte) 2);

        controller = new ClientConnection(getSettings());
        clipboard = new ByteBuffer2(this, (byte) 3);

        updater = new UpdateChecker(this, getSettings());

        // The lifecycle observer is registered last, after every field has been set.
        Lifecycles.INSTANCE.observers.addObserver(new CylenorAppListener(this));
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At the call site T is inferred as an unchecked type, so the compiler requires no throws
        // clause. The declared return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
