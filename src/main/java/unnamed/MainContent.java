/*
 * The app's main screens, selected by the variant byte. Variant 0 is MainActivity's content: a row
 * of tabs (the remote hosts, sharing this device, and a settings button) over the tab that
 * MainActivity.tabState selects; the settings button swaps the whole screen for SettingsScreen
 * until it is left. Variant 1 is the TV screen (TV_CONTENT): PairingScreen, whose header
 * button opens SettingsScreen in its place. Variant 2 is the hosts tab: a host code field with a
 * Connect button, and the hosts of devices.json, each opening a session on tap and offering
 * Remove. Variant 3 is the sharing tab: the access settings card of this device, and buttons for
 * a new code, disconnecting every controller and forgetting the paired ones. The D-pad screens'
 * pieces live here too: TV detection, the logo, a host's OS badge, the relay link status line, the
 * fixed text contents, and the host code check.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.R;
import app.cylenor.android.ui.MainActivity;
import app.cylenor.android.ui.session.SessionActivity;
import app.cylenor.android.ui.terminal.TerminalActivity;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Main screen content. */
public final class MainContent implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final byte variant;

    public MainContent(MainActivity activity, byte variant) {
        this.activity = activity;
        this.variant = variant;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if ((changed & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        switch (variant) {
            case 0:
            case 1:
                screen(composer);
                break;
            case 2:
                hostsTab(composer);
                break;
            default:
                shareTab(composer);
                break;
        }
        return Unit.INSTANCE;
    }

    /** Settings in place of the screen while open; otherwise the TV pairing screen or the tabs. */
    private void screen(Composer composer) {
        MutableState settingsOpen = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(false, SnapshotStateKt.structuralEqualityPolicy()));
        Function0 open = (Function0) remember(composer, () -> (Function0) () -> {
            settingsOpen.setValue(true);
            return Unit.INSTANCE;
        });
        Function0 close = (Function0) remember(composer, () -> (Function0) () -> {
            settingsOpen.setValue(false);
            return Unit.INSTANCE;
        });
        if ((Boolean) settingsOpen.getValue()) {
            composer.startReplaceGroup(-1288094410);
            AppUiUtils.SettingsScreen(close, composer, 0);
            composer.endReplaceGroup();
        } else if (variant == 1) {
            composer.startReplaceGroup(-1288094411);
            AppUiUtils.PairingScreen(open, composer, 0);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1288094412);
            tabs(composer, open);
            composer.endReplaceGroup();
        }
    }

    private void tabs(Composer composer, Function0 openSettings) {
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        int selected = activity.tabState.getTab();
        Step screen = androidx.compose.foundation.a.b(androidx.compose.foundation.layout.d.c, colors.background, LayoutMath.rectangleShape);
        node(composer, ColumnPolicies.forColumn(LayoutSupport.columnTop, UiConstants.horizontalStart, composer, 0), screen, (c, ch) -> {
            Composer inner = (Composer) c;
            node(inner, RowPolicies.forRow(LayoutSupport.rowStart, UiConstants.verticalCenter, inner, 0), androidx.compose.foundation.layout.d.a,
                (c2, ch2) -> {
                    Composer row = (Composer) c2;
                    int[] labels = {R.string.tab_hosts, R.string.tab_share, 2131362353};
                    for (int tab = 0; tab < labels.length; tab++) {
                        int index = tab;
                        Function0 onClick = index == 2 ? openSettings : () -> {
                            activity.tabState.setTab(index);
                            return Unit.INSTANCE;
                        };
                        long color = index == selected ? colors.primary : colors.secondaryText;
                        Buttons.textButton(onClick, new LayoutWeightElement(1.0f, true), true, null, null, null,
                            new StringContent(UiSupport.resources(row).getString(labels[index]), color), row, 0, 0);
                    }
                    return Unit.INSTANCE;
                });
            if (selected == 1) {
                inner.startReplaceGroup(-1288094413);
                new MainContent(activity, (byte) 3).invoke(inner, 0);
            } else {
                inner.startReplaceGroup(-1288094414);
                new MainContent(activity, (byte) 2).invoke(inner, 0);
            }
            inner.endReplaceGroup();
            return Unit.INSTANCE;
        });
    }

    /** The typed code (validated like every host code), the stored hosts, and the remove dialog. */
    private void hostsTab(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        CylenorApp app = CylenorApp.instance;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        List devices = (List) Flows.collectAsState(app.getDevices().stateFlow, composer).getValue();
        MutableState code = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf("", SnapshotStateKt.structuralEqualityPolicy()));
        MutableState error = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        MutableState removing = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        Step column = androidx.compose.foundation.layout.c.f(ScrollSupport.verticalScroll(androidx.compose.foundation.layout.d.a,
            ScrollSupport.rememberScroll(composer)), 16.0f);
        node(composer, ColumnPolicies.forColumn(new SpacedArrangement(12.0f), UiConstants.horizontalStart, composer, 0), column, (c, ch) -> {
            Composer inner = (Composer) c;
            String message = (String) error.getValue();
            Object supporting = message != null ? new StringContent(message, colors.errorColor) : new StringContent(2131362403);
            Fields.outlined((String) code.getValue(), (kotlin.jvm.functions.Function1) text -> {
                code.setValue(text);
                error.setValue(null);
                return Unit.INSTANCE;
            }, androidx.compose.foundation.layout.d.a, true, null, new StringContent(2131362402), null, supporting, message != null, null,
                null, null, true, 1, 1, null, null, inner, 0, 0, 0);
            Buttons.button(() -> {
                connectTyped(context, app, code, error);
                return Unit.INSTANCE;
            }, null, true, null, null, null, new StringContent(2131361880), inner, 0, 0);
            TextBox.text(UiSupport.resources(inner).getString(2131362405), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                ((TypeScale) inner.consume(TypeScales.local)).sectionStyle, inner, 0, 0, 0xfffe);
            if (devices.isEmpty()) {
                inner.startReplaceGroup(-1288094415);
                TextBox.text(UiSupport.resources(inner).getString(2131362406), null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0,
                    false, 0, 0, null, inner, 0, 0, 0x1fffa);
            } else {
                inner.startReplaceGroup(-1288094416);
            }
            inner.endReplaceGroup();
            inner.startReplaceGroup(-1288094417);
            for (Object device : devices) {
                HostRecord host = (HostRecord) device;
                inner.startMovableGroup(-1288094418, host.code);
                hostRow(inner, context, app, host, removing);
                inner.endMovableGroup();
            }
            inner.endReplaceGroup();
            return Unit.INSTANCE;
        });
        HostRecord host = (HostRecord) removing.getValue();
        if (host != null) {
            composer.startReplaceGroup(-1288094419);
            Function0 dismiss = () -> {
                removing.setValue(null);
                return Unit.INSTANCE;
            };
            Function2 confirm = (c, ch) -> {
                Buttons.textButton(() -> {
                    app.getDevices().removeById(host.code);
                    removing.setValue(null);
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new StringContent(R.string.host_remove), (Composer) c, 0, 0);
                return Unit.INSTANCE;
            };
            Function2 cancel = (c, ch) -> {
                Buttons.textButton(dismiss, null, true, null, null, null, new StringContent(2131361825), (Composer) c, 0, 0);
                return Unit.INSTANCE;
            };
            Buttons.alertDialog(dismiss, confirm, null, cancel, null, new StringContent(R.string.host_remove_title), new DialogText(host, 8),
                null, 0L, 0L, 0L, 0L, null, composer, 0, 0);
        } else {
            composer.startReplaceGroup(-1288094420);
        }
        composer.endReplaceGroup();
    }

    /** One stored host: the row opens a session on tap, Remove asks first. */
    private static void hostRow(Composer composer, Context context, CylenorApp app, HostRecord host, MutableState removing) {
        Function0 connect = () -> {
            open(context, app, host.code);
            return Unit.INSTANCE;
        };
        Function0 remove = () -> {
            removing.setValue(host);
            return Unit.INSTANCE;
        };
        node(composer, RowPolicies.forRow(new SpacedArrangement(8.0f), UiConstants.verticalCenter, composer, 0), androidx.compose.foundation.layout.d.a,
            (c, ch) -> {
                Composer row = (Composer) c;
                Step tap = androidx.compose.foundation.a.d(new LayoutWeightElement(1.0f, true), null, null, true, null, null, connect);
                AppUiUtils.DeviceRow(host, false, false, tap, connect, remove, row, 0);
                Buttons.textButton(remove, null, true, null, null, null, new StringContent(R.string.host_remove), row, 0, 0);
                return Unit.INSTANCE;
            });
    }

    /** The sharing card, from the sharing state of HostStateStore and the states its callbacks share. */
    private void shareTab(Composer composer) {
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        CylenorApp app = CylenorApp.instance;
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        HostStatus status = (HostStatus) Flows.collectAsState(HostStateStore.state, composer).getValue();
        MutableState name = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(app.getSettings().getDisplayName(),
            SnapshotStateKt.structuralEqualityPolicy()));
        MutableState error = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        MutableState mail = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        MutableState owner = (MutableState) remember(composer, () -> SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy()));
        AccessCallbacks callbacks = (AccessCallbacks) remember(composer, () -> new AccessCallbacks(activity));
        ConnectionController controller = (ConnectionController) remember(composer, () -> new ConnectionController(app));
        AccessLevel level = null;
        if (status.sharing) {
            AccessLevel chosen = (AccessLevel) owner.getValue();
            level = chosen != null ? chosen : MediaCodecUtil.isInputEnabled(context) ? AccessLevel.CONTROL : AccessLevel.VIEW_ONLY;
        }
        // While sharing, the code shown for the running level; otherwise why sharing last stopped.
        MutableState pending = SnapshotStateKt.mutableStateOf(level != null ? new AccessRequest(level) : null, SnapshotStateKt.structuralEqualityPolicy());
        String code = status.sharing && status.code != null && status.code.length() == 6
            ? status.code.substring(0, 3) + " " + status.code.substring(3) : status.sharing ? status.code : null;
        String reason = status.sharing ? null : status.reason;
        // The reason goes under the card: a subtitle would lock the card, so sharing could not be
        // started again after a refused consent.
        new AccessSettingsContent(code, null, name, level, context, app, callbacks, new ColorSet(colors.cardColor, colors.onButton), true,
            controller, null, error, mail, owner, pending, (byte) 0).invoke(ContentScope.INSTANCE, composer, 0);
        if (reason != null) {
            composer.startReplaceGroup(-1288094421);
            TextBox.text(reason, androidx.compose.foundation.layout.c.f(androidx.compose.foundation.layout.d.a, 16.0f), colors.errorColor, 0L, null,
                null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 0x1fffa);
        } else {
            composer.startReplaceGroup(-1288094422);
        }
        composer.endReplaceGroup();
        // While sharing: a new code (the old one stops working) and every controller out; the
        // paired controllers can be forgotten at any time.
        node(composer, RowPolicies.forRow(new SpacedArrangement(8.0f), UiConstants.verticalCenter, composer, 0), androidx.compose.foundation.layout.d.a,
            (c, ch) -> {
                Composer row = (Composer) c;
                Buttons.textButton(() -> {
                    controller.newPairingCode();
                    return Unit.INSTANCE;
                }, null, status.sharing, null, null, null, new StringContent(R.string.share_new_code), row, 0, 0);
                Buttons.textButton(() -> {
                    controller.kickAll();
                    return Unit.INSTANCE;
                }, null, status.sharing, null, null, null, new StringContent(R.string.notif_disconnect_all), row, 0, 0);
                Buttons.textButton(() -> {
                    controller.forgetPaired();
                    return Unit.INSTANCE;
                }, null, true, null, null, null, new StringContent(R.string.share_forget_paired), row, 0, 0);
                return Unit.INSTANCE;
            });
    }

    /** The typed text as a host code: TextTransform's message when it isn't six digits. */
    private static void connectTyped(Context context, CylenorApp app, MutableState code, MutableState error) {
        String typed = (String) code.getValue();
        String invalid = context.getString(2131362252);
        Object message = new TextTransform(invalid, (byte) 0).transform(typed);
        String hostId = message == null ? normalizeCode(typed) : null;
        if (hostId == null) {
            error.setValue(message != null ? message : invalid);
            return;
        }
        error.setValue(null);
        code.setValue("");
        open(context, app, hostId);
    }

    /**
     * Connects to a host the way the settings prefer: a terminal, or a remote session (view only
     * when preferred), and opens its screen, which follows the connection itself.
     */
    public static void open(Context context, CylenorApp app, String hostId) {
        Settings2 settings = app.getSettings().getSettings();
        Intent intent;
        if (settings.preferTerminal) {
            app.openTerminal(hostId, null);
            intent = new Intent(context, TerminalActivity.class);
        } else {
            app.connect(hostId, settings.preferViewOnly ? SessionMode.VIEW_ONLY : SessionMode.CONTROL, null);
            intent = new Intent(context, SessionActivity.class);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    private static Object remember(Composer composer, Function0 factory) {
        Object value = composer.rememberedValue();
        if (value == Composer.Companion.getEmpty()) {
            value = factory.invoke();
            composer.updateRememberedValue(value);
        }
        return value;
    }

    /** A layout node with its measure policy, locals, key hash and modifier, then its children. */
    private static void node(Composer composer, Object policy, Step modifier, Function2 content) {
        int keyHash = composer.getCompoundKeyHash();
        Object locals = composer.getCurrentCompositionLocalMap();
        Step materialized = LayoutSupport.materialize(composer, modifier);
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(NodeOps.create);
        } else {
            composer.useNode();
        }
        UiSupport.set(composer, NodeOps.setMeasurePolicy, policy);
        UiSupport.set(composer, NodeOps.setLocals, locals);
        if (composer.getInserting() || !CommonUtils.areEqual(composer.rememberedValue(), keyHash)) {
            NodeHelpers.updateKeyHash(keyHash, composer, keyHash, NodeOps.setKeyHash);
        }
        UiSupport.set(composer, NodeOps.setModifier, materialized);
        content.invoke(composer, 0);
        composer.endNode();
    }

    /** The host card's start button label (the sharing tab's access settings card). */
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent = androidx.compose.runtime.internal.ComposableLambdaKt
            .composableLambdaInstance(-1029845624, false, (kotlin.jvm.functions.Function3<Object, Object, Object, Object>)
                    new StringContent(app.cylenor.android.R.string.share_start)::invoke);

    /** A television: the UI mode says so, or the device has the leanback feature. */
    public static boolean isTv(Context context) {
        UiModeManager uiMode = (UiModeManager) context.getSystemService(Context.UI_MODE_SERVICE);
        if (uiMode != null && uiMode.getCurrentModeType() == Configuration.UI_MODE_TYPE_TELEVISION) {
            return true;
        }
        PackageManager pm = context.getPackageManager();
        return pm.hasSystemFeature(PackageManager.FEATURE_LEANBACK) || pm.hasSystemFeature("android.software.leanback_only");
    }

    /** The app logo: a rounded square of the primary colour, size dp wide. */
    public static void appLogo(float size, Composer composer, int changed) {
        composer.startReplaceGroup(-1420374112);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        Step logo = androidx.compose.foundation.a.b(
            LayoutSupport.clip(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, size), Shapes.rounded(size / 4.0f)),
            colors.primary, LayoutMath.rectangleShape);
        ComposeNodes.layout(composer, Boxes.forBox(UiConstants.boxCenter, false), logo, null);
        composer.endReplaceGroup();
    }

    /**
     * A host's badge: a rounded square (color, or the primary container colour when defaults bit 4
     * is set) with the first letter of the host's OS name, "?" when the OS is unknown.
     */
    public static void deviceBadge(String os, float size, long color, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1420374113);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        long fill = (defaults & 4) != 0 ? colors.primaryContainer : color;
        String trimmed = os == null ? "" : os.trim();
        String letter = trimmed.isEmpty() ? "?" : trimmed.substring(0, 1).toUpperCase(java.util.Locale.ROOT);
        Step badge = androidx.compose.foundation.a.b(
            LayoutSupport.clip(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, size), Shapes.rounded(size / 4.0f)),
            fill, LayoutMath.rectangleShape);
        ComposeNodes.layout(composer, Boxes.forBox(UiConstants.boxCenter, false), badge, (c, ch) -> {
            TextBox.text(letter, null, colors.onButton, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, (Composer) c, 0, 0, 0x1dffa);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /**
     * The relay link in one line: a coloured dot (green ready, amber connecting, red failed, grey
     * idle) and its text; a failure names the server's error. Defaults bit 2 leaves the modifier empty.
     */
    public static void connectionStatus(LinkState state, Step modifier, Composer composer, int changed, int defaults) {
        composer.startReplaceGroup(-1420374114);
        if ((defaults & 2) != 0 || modifier == null) {
            modifier = EmptyModifier.INSTANCE;
        }
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        android.content.res.Resources res = UiSupport.resources(composer);
        long dot;
        String text;
        if (state instanceof LinkReady) {
            dot = ThemeColors.argb(0xFF4CC38A);
            text = res.getString(R.string.link_ready);
        } else if (state instanceof LinkConnecting) {
            dot = ThemeColors.argb(0xFFFFB74D);
            text = res.getString(R.string.link_connecting);
        } else if (state instanceof LinkFailed) {
            ErrorInfo reason = ((LinkFailed) state).reason;
            dot = colors.errorColor;
            text = res.getString(R.string.link_failed, reason == null ? "" : reason.detail != null ? reason.detail : reason.kind);
        } else {
            dot = colors.mutedColor;
            text = res.getString(R.string.link_idle);
        }
        long dotColor = dot;
        ComposeNodes.layout(composer, RowPolicies.forRow(new SpacedArrangement(8.0f), UiConstants.verticalCenter, composer, 0), modifier, (c, ch) -> {
            Composer inner = (Composer) c;
            ComposeNodes.layout(inner, EmptyPolicies.spacer, androidx.compose.foundation.a.b(
                LayoutSupport.clip(androidx.compose.foundation.layout.d.j(EmptyModifier.INSTANCE, 10.0f), Shapes.CIRCLE),
                dotColor, LayoutMath.rectangleShape), null);
            TextBox.text(text, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 1, 0, null, inner, 0, 0, 0x1dffa);
            return kotlin.Unit.INSTANCE;
        });
        composer.endReplaceGroup();
    }

    /**
     * The TV screen (pairing or settings) and the constant text contents of the D-pad screens (the
     * host dialog's title, the settings fields' labels and the device-name hint).
     */
    public static final androidx.compose.runtime.internal.ComposableLambda TV_CONTENT =
        androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1497250164, false, new MainContent(null, (byte) 1));
    public static final androidx.compose.runtime.internal.ComposableLambda pairDialogTitle = textContent(-1061581541, app.cylenor.android.R.string.host_remove_title);
    public static final androidx.compose.runtime.internal.ComposableLambda firstFieldLabel = textContent(-1061581542, app.cylenor.android.R.string.settings_server);
    public static final androidx.compose.runtime.internal.ComposableLambda secondFieldLabel = textContent(-1061581543, app.cylenor.android.R.string.settings_fingerprint);
    public static final androidx.compose.runtime.internal.ComposableLambda thirdFieldLabel = textContent(-1061581544, app.cylenor.android.R.string.settings_device_name);
    public static final androidx.compose.runtime.internal.ComposableLambda thirdFieldSupport = textContent(-1061581545, app.cylenor.android.R.string.settings_device_name_hint);

    private static androidx.compose.runtime.internal.ComposableLambda textContent(int key, int stringId) {
        return androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(key, false, new StringContent(stringId));
    }

    /**
     * A host code as the app stores it: the six digits of text, which may be grouped with blanks or
     * dashes ("123 456", "123-456"). Anything else gives null.
     */
    public static String normalizeCode(String text) {
        if (text == null) {
            return null;
        }
        StringBuilder digits = new StringBuilder(6);
        for (int i = 0; i < text.length(); i++) {
            char c = text.charAt(i);
            if (c >= '0' && c <= '9') {
                digits.append(c);
            } else if (!Character.isWhitespace(c) && c != '-') {
                return null;
            }
        }
        return digits.length() == 6 ? digits.toString() : null;
    }
}
