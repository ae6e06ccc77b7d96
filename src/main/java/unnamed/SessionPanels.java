/*
 * The in-session panels of the session screen: the server panel (the session's status and a
 * Disconnect button) and the device details (status, host OS, Rotate and Disconnect buttons),
 * each above the session's input view (the stream's surface, touch, mouse and keys).
 * Reached through AppUiHelpers.drawServerPanel and ComposeHelper.DeviceDetailsScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.cylenor.android.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** In-session panels. */
public final class SessionPanels {
    private SessionPanels() {
    }

    /** The session's status: the host's name once connected, else connecting or disconnected. */
    public static void serverPanel(RemoteSession session, SessionInputView view, GamepadVibrationManager vibration, Function0 exitAction,
                                   Composer composer, int changed) {
        composer.startReplaceGroup(-1463935751);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        String line = statusLine(session, composer);
        ComposeNodes.layout(composer, ColumnPolicies.forColumn(new SpacedArrangement(12.0f), UiConstants.horizontalStart, composer, 0),
            androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 16.0f), (c, ch) -> {
                Composer inner = (Composer) c;
                androidx.compose.ui.viewinterop.a.a(context -> view, null, null, inner, 0);
                TextBox.text(line, null, colors.onButton, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 0x1fffa);
                Buttons.button(exitAction, null, true, null, null, null, new StringContent("Disconnect", TextBox.UNSPECIFIED_COLOR), inner, 0, 0);
                return Unit.INSTANCE;
            });
        composer.endReplaceGroup();
    }

    /** The host's name once connected, else connecting, the host offline, or disconnected. */
    private static String statusLine(RemoteSession session, Composer composer) {
        Object status = Flows.collectAsState(session.status, composer).getValue();
        String hostName = (String) Flows.collectAsState(session.hostNameState, composer).getValue();
        if (status instanceof ConnectedState) {
            return hostName;
        } else if (status instanceof IdleState || status instanceof ReconnectingState) {
            return UiSupport.resources(composer).getString(R.string.notif_connecting);
        } else if (status instanceof HostOffline) {
            return UiSupport.resources(composer).getString(R.string.error_host_offline);
        }
        return UiSupport.resources(composer).getString(R.string.terminal_disconnected);
    }

    /** The session's status line (the host's name once connected) and OS, with Rotate and Disconnect. */
    public static void deviceDetails(RemoteSession session, SessionInputView view, ModifierKeyTracker keys, MutableState fullscreen,
                                     boolean landscape, Function0 rotateAction, Function0 exitAction, Composer composer, int changed) {
        composer.startReplaceGroup(-1463847618);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        String hostName = statusLine(session, composer);
        String hostOs = (String) Flows.collectAsState(session.platformState, composer).getValue();
        ComposeNodes.layout(composer, ColumnPolicies.forColumn(new SpacedArrangement(12.0f), UiConstants.horizontalStart, composer, 0),
            androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 16.0f), (c, ch) -> {
                Composer inner = (Composer) c;
                androidx.compose.ui.viewinterop.a.a(context -> view, null, null, inner, 0);
                TextBox.text(hostName, null, colors.onButton, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 0x1fffa);
                TextBox.text(hostOs, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 0x1fffa);
                Buttons.button(rotateAction, null, true, null, null, null, new StringContent("Rotate", TextBox.UNSPECIFIED_COLOR), inner, 0, 0);
                Buttons.button(exitAction, null, true, null, null, null, new StringContent("Disconnect", TextBox.UNSPECIFIED_COLOR), inner, 0, 0);
                return Unit.INSTANCE;
            });
        SessionOverlay.compose(session, view, composer);
        composer.endReplaceGroup();
    }
}
