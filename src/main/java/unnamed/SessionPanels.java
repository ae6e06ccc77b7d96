/*
 * The in-session panels of the session screen: the server panel (the session's status and a
 * Disconnect button) and the device details (status, host OS, Rotate and Disconnect buttons, and
 * the controls of an interactive session), each above the session's input view (the stream's
 * surface, touch, mouse and keys) and under the session overlay (handle, menu, stats).
 * Reached through AppUiHelpers.drawServerPanel and ComposeHelper.DeviceDetailsScreen.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;

import app.cylenor.android.R;

import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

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
        SessionOverlay.compose(session, view, true, composer);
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
                if (view.getInteractive()) {
                    inner.startReplaceGroup(-1463847619);
                    controls(session, view, keys, inner);
                    inner.endReplaceGroup();
                }
                return Unit.INSTANCE;
            });
        SessionOverlay.compose(session, view, session.isViewOnly(), composer);
        composer.endReplaceGroup();
    }

    /**
     * What the user can do in an interactive session: open the soft keyboard, hold a modifier for
     * the next key or text (a tap moves it OFF, ONCE, LOCK, OFF), send a text, run a system action
     * the host listed, choose frame rate, size and codec, A/V sync, input, swap Ctrl and Command for
     * a macOS host, mouse lock, the host's privacy screen and capture extension while it reports
     * them, and a line for each notice of the host.
     */
    private static void controls(RemoteSession session, SessionInputView view, ModifierKeyTracker keys, Composer composer) {
        HelloInfo hello = (HelloInfo) Flows.collectAsState(session.helloState, composer).getValue();
        TerminalConfig config = (TerminalConfig) Flows.collectAsState(session.configState, composer).getValue();
        boolean avSync = (Boolean) Flows.collectAsState(session.recordEnabledState, composer).getValue();
        boolean input = (Boolean) Flows.collectAsState(session.inputActiveState, composer).getValue();
        boolean swapped = (Boolean) Flows.collectAsState(session.autoConnectState, composer).getValue();
        PrivacyState privacy = (PrivacyState) Flows.collectAsState(session.privacyState, composer).getValue();
        String privacyDetail = (String) Flows.collectAsState(session.privacyDetailState, composer).getValue();
        ExtensionState extension = (ExtensionState) Flows.collectAsState(session.extensionState, composer).getValue();
        Map notices = (Map) Flows.collectAsState(session.noticesState, composer).getValue();
        MutableState mouseLock = SessionOverlay.state(composer, view.getMouseLock());
        MutableState sendingText = SessionOverlay.state(composer, Boolean.FALSE);
        Buttons.button(() -> {
            view.setKeyboardWanted(true);
            view.requestFocus();
            view.showKeyboard();
            return Unit.INSTANCE;
        }, null, true, null, null, null, new StringContent("Keyboard", TextBox.UNSPECIFIED_COLOR), composer, 0, 0);
        row(composer, (c, ch) -> {
            for (ModifierKey key : ModifierKey.values()) {
                ModifierKeyType held = keys.modifierStates.stateOf(key);
                String name = key == ModifierKey.CONTROL ? "Ctrl" : key.keyName.substring(0, key.keyName.length() - 4);
                chip(name + (held == ModifierKeyType.ONCE ? " once" : held == ModifierKeyType.LOCK ? " locked" : ""), held != ModifierKeyType.OFF,
                        new BranchedAction(keys.modifierStates, key, (byte) 14), (Composer) c);
            }
            return Unit.INSTANCE;
        });
        Buttons.button(() -> {
            sendingText.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, true, null, null, null, new StringContent("Send text", TextBox.UNSPECIFIED_COLOR), composer, 0, 0);
        if ((Boolean) sendingText.getValue()) {
            composer.startReplaceGroup(-1463847620);
            Function0 close = () -> {
                sendingText.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Transform send = text -> {
                close.invoke();
                return new ShareMessageHandler(session, (byte) 2).transform(text);
            };
            Dialogs.textInputDialog("Send text", "", close, send, "Text", null, null, null, false, 1, composer, 0, 0);
            composer.endReplaceGroup();
        }
        List actions = hello == null ? EmptyList.INSTANCE : hello.actions;
        row(composer, (c, ch) -> {
            for (Object item : actions) {
                SystemAction action = (SystemAction) item;
                String name = action.name().charAt(0) + action.name().substring(1).toLowerCase(Locale.ROOT).replace('_', ' ');
                Buttons.button(() -> new ShareMessageHandler(session, (byte) 1).transform(action), null, true, null, null, null,
                        new StringContent(name, TextBox.UNSPECIFIED_COLOR), (Composer) c, 0, 0);
            }
            return Unit.INSTANCE;
        });
        // The frame rates and sizes of the quality presets (WireParser.parseSize), and the codecs
        // both sides can use; each choice keeps the config's other fields.
        row(composer, (c, ch) -> {
            for (int fps : new int[] {24, 30, 60}) {
                chip(fps + " fps", config.fps == fps, () -> setConfig(session, TerminalConfig.copy$default(config, fps, null, 20)), (Composer) c);
            }
            for (int size : new int[] {720, 1080, 1440, 0}) {
                chip(size == 0 ? "Native size" : size + "p", config.size == size,
                        () -> setConfig(session, TerminalConfig.copy$default(config, size, null, 17)), (Composer) c);
            }
            for (Object item : RemoteSession.intersectCodecs(hello == null ? EmptyList.INSTANCE : hello.codecs)) {
                Codec codec = (Codec) item;
                chip(codec.name, config.codec == codec, () -> setConfig(session, TerminalConfig.copy$default(config, 0, codec, 15)), (Composer) c);
            }
            return Unit.INSTANCE;
        });
        SettingsComposables.SwitchRow("A/V sync", null, avSync, new ShareMessageHandler(session, (byte) 4), composer, 0);
        SettingsComposables.SwitchRow("Input", null, input,
                on -> new BranchedAction(session, input ? SessionState2.ENABLED : SessionState2.DISABLED).getValue(), composer, 0);
        if (session.resolvePlatform() == Platform.MACOS) {
            composer.startReplaceGroup(-1463847621);
            SettingsComposables.SwitchRow("Swap Ctrl and Command", null, swapped, on -> {
                session.setAutoConnect((Boolean) on);
                return Unit.INSTANCE;
            }, composer, 0);
            composer.endReplaceGroup();
        }
        SettingsComposables.SwitchRow("Mouse lock", null, (Boolean) mouseLock.getValue(), on -> {
            view.setMouseLock((Boolean) on);
            mouseLock.setValue(on);
            return Unit.INSTANCE;
        }, composer, 0);
        if (privacy != null && privacy != PrivacyState.UNAVAILABLE) {
            composer.startReplaceGroup(-1463847622);
            SettingsComposables.SwitchRow("Privacy screen", privacyDetail == null ? privacy.wireName : privacy.wireName + ": " + privacyDetail, privacy.isOn(),
                    on -> {
                        session.setPrivacy((Boolean) on);
                        return Unit.INSTANCE;
                    }, composer, 0);
            composer.endReplaceGroup();
        }
        if (extension != null && extension != ExtensionState.UNAVAILABLE) {
            composer.startReplaceGroup(-1463847623);
            SettingsComposables.SwitchRow("Capture extension", extension.wireName, extension == ExtensionState.ON || extension == ExtensionState.STARTING,
                    on -> {
                        session.setCapture((Boolean) on);
                        return Unit.INSTANCE;
                    }, composer, 0);
            composer.endReplaceGroup();
        }
        for (Object item : notices.values()) {
            Notice notice = (Notice) item;
            String what = "captureFailed".equals(notice.kind) ? "Screen capture failed on the host"
                    : "audioFailed".equals(notice.kind) ? "Sound capture failed on the host"
                    : "missingPermissions".equals(notice.kind) ? "The host lacks the permission to " + (notice.screen ? notice.input ? "record the screen and take input" : "record the screen" : "take input")
                    : "awdl".equals(notice.kind) ? "Wi-Fi on the host is busy with AWDL" : notice.kind;
            TextBox.text(notice.detail == null ? what : what + ": " + notice.detail, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0,
                    65534);
        }
    }

    private static Unit setConfig(RemoteSession session, TerminalConfig config) {
        session.setConfig(config);
        return Unit.INSTANCE;
    }

    private static void row(Composer composer, Function2 content) {
        ComposeNodes.layout(composer, RowPolicies.rowPolicy(new SpacedArrangement(8.0f), null, composer, 0), EmptyModifier.INSTANCE, content);
    }

    private static void chip(String label, boolean selected, Function0 onClick, Composer composer) {
        Chips.filterChip(selected, onClick, new StringContent(label, TextBox.UNSPECIFIED_COLOR), null, true, null, null, null, null, composer, 0, 0);
    }
}
