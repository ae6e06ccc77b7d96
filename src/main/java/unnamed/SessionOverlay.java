/*
 * The session screen's overlay (drawn by both SessionPanels): the drag handle (ContentLambda
 * variant 0) whose tap opens the session menu (ContentLambda variant 1; a limited session's menu
 * has Sound and Stats only), the stats line and encoder while Stats is on, the help dialog, and
 * the screens the menu opens: the host's touch-control profiles (SettingsComposables.GameProfilesScreen),
 * the touch editor over one profile (SettingsComposables.KeyCaptureScreen, its TouchEditor set on the
 * input view), the key combinations and the custom shortcuts of the host's platform
 * (shortcuts.json). While no editor is open, the input view plays the profile that is chosen and
 * switched on for this host.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.PrimitiveSnapshotStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/** Session menu and the touch-control screens it opens. */
public final class SessionOverlay {
    /** Item codes handed over by MenuItemAction. */
    static final int SOUND = 4;
    static final int STATS = 5;
    static final int TOUCH_CONTROLS = 6;
    static final int KEY_COMBOS = 7;
    static final int SHORTCUTS = 8;
    static final int HELP = 9;

    /** What covers the session: nothing, the profile list, the editor or the shortcuts. */
    static final int NONE = 0;
    static final int PROFILES = 1;
    static final int EDITOR = 2;
    static final int SHORTCUT_LIST = 3;
    static final int COMBO_LIST = 4;

    private SessionOverlay() {
    }

    static MutableState state(Composer composer, Object initial) {
        return (MutableState) ComposeNodes.remember(composer, () -> SnapshotStateKt.mutableStateOf(initial, SnapshotStateKt.structuralEqualityPolicy()));
    }

    public static void compose(RemoteSession session, SessionInputView view, boolean limited, Composer composer) {
        composer.startReplaceGroup(-1204683171);
        AppConfigStore games = CylenorApp.instance.hostSettings;
        String gameId = session.deviceId;
        GameList list = (GameList) Flows.collectAsState((StateFlowAdapter) games.nameOrSurface, composer).getValue();
        MutableState screen = state(composer, NONE);
        MutableState menuOpen = state(composer, Boolean.FALSE);
        MutableState editorState = state(composer, null);
        MutableState statsShown = state(composer, CylenorApp.instance.getSettings().getSettings().showStats);
        MutableState helpShown = state(composer, Boolean.FALSE);
        StatsSnapshot stats = (StatsSnapshot) Flows.collectAsState(session.statsState, composer).getValue();
        EncoderInfo encoder = (EncoderInfo) Flows.collectAsState(session.encoderState, composer).getValue();
        MutableState dragOffset = state(composer, null);
        MutableFloatState handleX = (MutableFloatState) ComposeNodes.remember(composer, () -> PrimitiveSnapshotStateKt.mutableFloatStateOf(1.0f));
        MutableFloatState handleY = (MutableFloatState) ComposeNodes.remember(composer, () -> PrimitiveSnapshotStateKt.mutableFloatStateOf(0.1f));
        int shown = (Integer) screen.getValue();
        TouchEditor editor = shown == EDITOR ? (TouchEditor) editorState.getValue() : null;
        view.setEditor(editor);
        view.setGame(editor == null && !limited ? list.enabledProfile(gameId) : null);

        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        // Each screen keeps its remembered slots in its own group.
        composer.startReplaceGroup(-1204683180 - shown);
        if (shown == NONE) {
            // The handle sits in the whole screen's area; a tap opens the menu.
            Function0 openMenu = () -> {
                menuOpen.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            };
            androidx.compose.foundation.layout.b area = screenArea(context, (View) composer.consume(AndroidCompositionLocals_androidKt.f));
            new ContentLambda(area.a, handleX, handleY, false, state(composer, null), state(composer, openMenu), dragOffset).combine(area, composer, 0);
            boolean viewing = (Boolean) Flows.collectAsState(session.viewingState, composer).getValue();
            ToggleSetting sound = () -> viewing;
            Function1 onAction = item -> {
                menuOpen.setValue(Boolean.FALSE);
                switch ((Integer) item) {
                    case SOUND:
                        new ShareMessageHandler(session, (byte) 3).transform(!viewing);
                        break;
                    case STATS:
                        statsShown.setValue(!(Boolean) statsShown.getValue());
                        break;
                    case TOUCH_CONTROLS:
                        screen.setValue(PROFILES);
                        break;
                    case KEY_COMBOS:
                        screen.setValue(COMBO_LIST);
                        break;
                    case SHORTCUTS:
                        screen.setValue(SHORTCUT_LIST);
                        break;
                    case HELP:
                        helpShown.setValue(Boolean.TRUE);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            };
            Menus.dropdownMenu((Boolean) menuOpen.getValue(), () -> {
                menuOpen.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            }, null, 0L, null, null, null, 0L, 0.0f,
                    new ContentLambda(onAction, new SessionInfo(limited), false, SnapshotStateKt.mutableStateOf(sound, SnapshotStateKt.structuralEqualityPolicy()),
                            statsShown, SnapshotStateKt.mutableStateOf(session.statsState.getValue() != null, SnapshotStateKt.structuralEqualityPolicy()),
                            SnapshotStateKt.mutableStateOf(list.enabledProfile(gameId) != null, SnapshotStateKt.structuralEqualityPolicy())),
                    composer, 0);
            if ((Boolean) statsShown.getValue()) {
                composer.startReplaceGroup(-1204683174);
                String rtt = stats == null || stats.rttMs == null ? "— ms" : Math.round(stats.rttMs) + " ms";
                Dialogs.text(stats == null ? "Waiting for stats" : String.format(Locale.ROOT, "%.0f fps · %.0f kbit/s · %d×%d · %s", stats.fps, stats.kbps,
                        stats.width, stats.height, rtt)).invoke(composer, 0);
                if (encoder != null) {
                    Dialogs.text("Encoder " + encoder.codec.name + (encoder.name.isEmpty() ? "" : " " + encoder.name) + (encoder.hardware ? " (hardware)" : "")
                            + " · " + encoder.width + "×" + encoder.height).invoke(composer, 0);
                }
                composer.endReplaceGroup();
            }
            if ((Boolean) helpShown.getValue()) {
                composer.startReplaceGroup(-1204683175);
                Function0 close = () -> {
                    helpShown.setValue(Boolean.FALSE);
                    return Unit.INSTANCE;
                };
                Buttons.alertDialog(close, Dialogs.button(close, context.getString(android.R.string.ok), true), null, null, null,
                        Dialogs.text(context.getString(R.string.menu_help)), Dialogs.text(context.getString(R.string.session_help)), null, 0L, 0L, 0L, 0L, null,
                        composer, 0, 0);
                composer.endReplaceGroup();
            }
        } else if (shown == PROFILES) {
            Dialogs.backHandler(true, () -> {
                screen.setValue(NONE);
                return Unit.INSTANCE;
            }, composer, 0, 0);
            // Starting a profile switches it on for this host and goes back to the session.
            Transform onLaunch = entry -> {
                games.recordEvent(gameId, Boolean.TRUE, ((GameEntry) entry).id);
                screen.setValue(NONE);
                return Unit.INSTANCE;
            };
            Function0 onEdit = () -> {
                GameEntry active = ((GameList) ((EventChannel) games.vectorState).getValue()).activeProfile(gameId);
                if (active != null) {
                    editorState.setValue(new TouchEditor(view, games, active));
                    screen.setValue(EDITOR);
                }
                return Unit.INSTANCE;
            };
            SettingsComposables.GameProfilesScreen(gameId, onLaunch, onEdit, composer, 0);
        } else if (shown == EDITOR) {
            ValueSupplier backToProfiles = () -> {
                screen.setValue(PROFILES);
                return Unit.INSTANCE;
            };
            BranchedAction onExit = new BranchedAction(view, backToProfiles, (byte) 7);
            ValueSupplier onDone = () -> {
                editor.save();
                onExit.getValue();
                return Unit.INSTANCE;
            };
            // The editor goes in as a static argument (6), so the screen compares it the same way
            // on every pass.
            SettingsComposables.KeyCaptureScreen(editor, onExit, onDone, composer, 6);
        } else {
            shortcuts(session, screen, context, composer, shown == COMBO_LIST);
        }
        composer.endReplaceGroup();
        composer.endReplaceGroup();
    }

    /** The session's whole screen as a BoxWithConstraints area, in pixels of the display. */
    static androidx.compose.foundation.layout.b screenArea(Context context, View view) {
        float density = context.getResources().getDisplayMetrics().density;
        float fontScale = context.getResources().getConfiguration().fontScale;
        Density scopeDensity = new Density() {
            @Override
            public float getDensity() {
                return density;
            }

            @Override
            public float getFontScale() {
                return fontScale;
            }
        };
        int width = view != null && view.getWidth() > 0 ? view.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        int height = view != null && view.getHeight() > 0 ? view.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        return new androidx.compose.foundation.layout.b(scopeDensity, Constraints.create(0, width, 0, height));
    }

    /**
     * The custom shortcuts of the host's platform as chips that send their keys, an Add button
     * that starts a new shortcut (ResetStateAction 13) whose keys are picked in the key sheet, and
     * the new shortcut saved into shortcuts.json (SelectionUpdater). With builtIn, the platform's
     * key combinations (AppUiUtils.comboKeysFor) instead, each chip labelled by its combo's string.
     */
    private static void shortcuts(RemoteSession session, MutableState screen, Context context, Composer composer, boolean builtIn) {
        Dialogs.backHandler(true, () -> {
            screen.setValue(NONE);
            return Unit.INSTANCE;
        }, composer, 0, 0);
        MutableState draft = state(composer, null);
        List saved = (List) Flows.collectAsState(session.layoutState, composer).getValue();
        ArrayList current = saved == null || builtIn ? new ArrayList() : new ArrayList(saved);
        Map labels = new HashMap();
        for (Object item : builtIn ? AppUiUtils.comboKeysFor(session.resolvePlatform()) : Collections.emptyList()) {
            KeyCombo combo = (KeyCombo) item;
            current.add(new Keywords(combo.id, null, combo.codes));
            labels.put(combo.id, combo.titleRes);
        }
        Transform send = codes -> {
            session.sendInput(VectorIconUtils.buildKeyEvents((List<String>) codes), true);
            return Unit.INSTANCE;
        };
        ComposeNodes.layout(composer, ColumnPolicies.forColumn(new SpacedArrangement(12.0f), UiConstants.horizontalStart, composer, 0),
                androidx.compose.foundation.layout.c.f(EmptyModifier.INSTANCE, 16.0f), (Function2) (c, ch) -> {
                    Composer inner = (Composer) c;
                    SettingsComposables.SectionLabel(context.getString(builtIn ? R.string.menu_key_combos : R.string.menu_shortcuts), inner, 0);
                    ComposeNodes.layout(inner, RowPolicies.rowPolicy(new SpacedArrangement(8.0f), null, inner, 0), null, ContentScope.INSTANCE,
                            new ComposeContentLambda2(current, send, labels, context, (byte) 2));
                    if (!builtIn) {
                        Buttons.outlinedButton(new ResetStateAction(draft, (byte) 13), null, true, null, null, null, null, LayoutUtils.addContent, inner, 0, 0);
                    }
                    return Unit.INSTANCE;
                });
        Keywords started = (Keywords) draft.getValue();
        if (started != null) {
            composer.startReplaceGroup(-1204683172);
            Platform platform = session.resolvePlatform();
            DeviceStore store = CylenorApp.instance.sessionStore;
            Transform onSelected = keys -> {
                List codes = (List) keys;
                if (!codes.isEmpty()) {
                    String title = CollectionUtils.joinToString(codes, "+", null, null, null, 62);
                    new SelectionUpdater(store, platform, current, draft, (byte) 1).transform(new Keywords(started.id, title, codes));
                }
                return Unit.INSTANCE;
            };
            SettingsComposables.KeySelectionSheet(started.codes, null, onSelected, new ResetStateAction(draft, (byte) 15), true, false, 0, composer, 0, 0x40);
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-1204683173);
            composer.endReplaceGroup();
        }
    }
}
