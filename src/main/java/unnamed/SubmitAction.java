/*
 * The primary button of the two D-pad screens. On the pairing screen it submits the typed code
 * (submitCode: a new host's code, or the code a waiting host asked for). On the settings screen it
 * saves the relay server, the certificate pin and the device name in one settings update (a
 * changed pin also drops the trusted-server pin; CylenorApp.applySettings reconnects when any of
 * them changed) and leaves the screen.
 */
package unnamed;

import android.content.Context;

import androidx.compose.runtime.MutableState;

import app.cylenor.android.CylenorApp;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Submit of the pairing code or of the settings. */
public final class SubmitAction implements Function0<Object> {
    public final CylenorApp app;
    public final MutableState code;
    public final MutableState pendingHost;
    public final MutableState error;
    public final Context context;
    public final Function0 close;
    public final MutableState fingerprint;
    public final MutableState server;
    public final MutableState deviceName;

    /** Pairing screen. */
    public SubmitAction(MutableState code, CylenorApp app, MutableState pendingHost, MutableState error, Context context) {
        this(app, code, pendingHost, error, context, null, null, null, null);
    }

    /** Settings screen. */
    public SubmitAction(CylenorApp app, Function0 close, MutableState fingerprint, MutableState server, MutableState deviceName, int id) {
        this(app, null, null, null, null, close, fingerprint, server, deviceName);
    }

    private SubmitAction(CylenorApp app, MutableState code, MutableState pendingHost, MutableState error, Context context, Function0 close,
                         MutableState fingerprint, MutableState server, MutableState deviceName) {
        this.app = app;
        this.code = code;
        this.pendingHost = pendingHost;
        this.error = error;
        this.context = context;
        this.close = close;
        this.fingerprint = fingerprint;
        this.server = server;
        this.deviceName = deviceName;
    }

    @Override
    public final Object invoke() {
        if (close == null) {
            AppUiUtils.submitCode(app, pendingHost, error, code, context, (String) code.getValue());
            return Unit.INSTANCE;
        }
        Settings2 before = app.getSettings().getSettings();
        String newServer = StringUtils.trim((String) server.getValue()).toString();
        String newFingerprint = StringUtils.trim((String) fingerprint.getValue()).toString();
        String newName = StringUtils.trim((String) deviceName.getValue()).toString();
        // Only changed fields are written: rewriting an unchanged pin would drop the trusted one.
        Transform serverChange = newServer.equals(before.server) ? null : new TextTransform(newServer, (byte) 10);
        Transform pinChange = newFingerprint.equals(before.fingerprint) ? null : new TextTransform(newFingerprint, (byte) 8);
        Transform nameChange = newName.equals(before.deviceName) ? null : new TextTransform(newName, (byte) 9);
        if (serverChange != null || pinChange != null || nameChange != null) {
            app.applySettings(value -> {
                Object settings = value;
                if (serverChange != null) {
                    settings = serverChange.transform(settings);
                }
                if (pinChange != null) {
                    settings = pinChange.transform(settings);
                }
                if (nameChange != null) {
                    settings = nameChange.transform(settings);
                }
                return settings;
            });
        }
        close.invoke();
        return Unit.INSTANCE;
    }
}
