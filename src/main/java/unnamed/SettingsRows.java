/*
 * The settings screen's rows below its fields. One row for each setting that the session, terminal
 * or connect code reads: a switch for a flag, a row that steps on to the next of the choices the
 * reading code knows, a slider for the speeds (percent, 1..400; 100 is the reading code's factor 1)
 * and the terminal font (saved within TerminalSession's 8..28). Each change is saved at once through
 * CylenorApp.applySettings with a Settings2.copy transform; the fallback relay, which
 * Settings2.copy always keeps, is typed in a dialog and goes through the settings' JSON form. Then
 * the crash reports row: the count
 * of CrashLogs.summary, marked while hasNewExits; Share sends joinRecords' text and marks the
 * records viewed. settingsRow and sliderWithLabel are the rows' composables (ComposeHelper names
 * them; ContentWrapper and DeferredCallAction are their restart blocks).
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.util.Log;

import androidx.compose.foundation.layout.LayoutWeightElement;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.cylenor.android.CylenorApp;
import app.cylenor.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.flow.StateFlow;

import org.json.JSONException;

/** Settings rows of the sessions and the crash reports. */
public final class SettingsRows {
    /** Settings2.copy's mask bits of the fields set here (a set bit keeps the field). */
    private static final int PRESET = 64, TOUCH_MODE = 128, AUDIO = 256, CODEC = 1024, TV_SCALE = 2048, SHOW_STATS = 8192, AUTO_ROTATE = 16384,
            LOCAL_CURSOR = 65536, REVERSE_WHEEL = 131072, WHEEL_SPEED = 262144, WHEEL_MODE = 524288, SMOOTH_WHEEL = 1048576,
            TOUCH_SCROLL_SPEED = 2097152, TOUCH_SCROLL_FLING = 4194304, PREFER_TERMINAL = 268435456, PREFER_VIEW_ONLY = 536870912;

    private SettingsRows() {
    }

    /** The rows, in the settings screen's column. */
    public static void rows(Composer composer) {
        composer.startReplaceGroup(-1951223610);
        CylenorApp app = CylenorApp.instance;
        Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.b);
        Resources res = UiSupport.resources(composer);
        Settings2 s = (Settings2) Flows.collectAsState((StateFlow) app.getSettings().vectorState, composer).getValue();
        SettingsComposables.SectionLabel(res.getString(R.string.settings_session), composer, 0);
        MutableState editingFallback = SessionOverlay.state(composer, Boolean.FALSE);
        settingsRow(null, res.getString(R.string.settings_fallback), null, true, s.serverFallback, () -> {
            editingFallback.setValue(Boolean.TRUE);
            return Unit.INSTANCE;
        }, null, composer, 0, 0);
        if ((Boolean) editingFallback.getValue()) {
            composer.startReplaceGroup(-1951223615);
            Function0 close = () -> {
                editingFallback.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            };
            Dialogs.textInputDialog(res.getString(R.string.settings_fallback), s.serverFallback, close, text -> {
                close.invoke();
                app.applySettings(current -> withFallback((Settings2) current, StringUtils.trim((String) text).toString()));
                return Unit.INSTANCE;
            }, null, null, null, null, false, 1, composer, 0, 0);
            composer.endReplaceGroup();
        }
        choice(app, R.string.settings_touch_mode, s.touchMode, TouchMode.values(), v -> change(TOUCH_MODE, v), composer);
        choice(app, R.string.settings_preset, s.preset, new String[] {"saver", "balanced", "quality", "max"}, v -> change(PRESET, v), composer);
        choice(app, R.string.settings_codec, s.codec, new String[] {"", "H264", "HEVC", "AV1"}, v -> change(CODEC, v), composer);
        flag(app, R.string.settings_audio, s.audio, v -> change(AUDIO, v), composer);
        flag(app, R.string.settings_av_sync, s.avSync, v -> new ValueSetter((byte) 10, (Boolean) v), composer);
        choice(app, R.string.settings_tv_scale, s.tvScale, ScaleMode.values(), v -> change(TV_SCALE, v), composer);
        flag(app, R.string.settings_auto_rotate, s.autoRotate, v -> change(AUTO_ROTATE, v), composer);
        flag(app, R.string.settings_local_cursor, s.localCursor, v -> change(LOCAL_CURSOR, v), composer);
        flag(app, R.string.settings_reverse_wheel, s.reverseWheel, v -> change(REVERSE_WHEEL, v), composer);
        slider(app, R.string.settings_wheel_speed, s.wheelSpeed, 400, v -> change(WHEEL_SPEED, v), composer);
        choice(app, R.string.settings_wheel_mode, s.wheelMode, WheelMode.values(), v -> change(WHEEL_MODE, v), composer);
        flag(app, R.string.settings_smooth_wheel, s.smoothWheel, v -> change(SMOOTH_WHEEL, v), composer);
        slider(app, R.string.settings_touch_scroll_speed, s.touchScrollSpeed, 400, v -> change(TOUCH_SCROLL_SPEED, v), composer);
        flag(app, R.string.settings_touch_scroll_fling, s.touchScrollFling, v -> change(TOUCH_SCROLL_FLING, v), composer);
        flag(app, R.string.settings_prefer_terminal, s.preferTerminal, v -> change(PREFER_TERMINAL, v), composer);
        flag(app, R.string.settings_prefer_view_only, s.preferViewOnly, v -> change(PREFER_VIEW_ONLY, v), composer);
        flag(app, R.string.settings_show_stats, s.showStats, v -> change(SHOW_STATS, v), composer);
        slider(app, R.string.settings_terminal_font, s.terminalFont, 28, v -> new SettingsEdit(AppUiUtils.coerceInt((Integer) v, 8, 28), (byte) 7), composer);
        ExitSummary crashes = (ExitSummary) Flows.collectAsState(CrashLogs.summaryFlow, composer).getValue();
        String count = crashes.count == 0 ? res.getString(R.string.crash_reports_none)
                : res.getQuantityString(R.plurals.crash_reports_count, crashes.count, crashes.count);
        boolean fresh = (Boolean) Flows.collectAsState(CrashLogs.hasNewExitsFlow, composer).getValue();
        settingsRow(null, res.getString(R.string.crash_reports), fresh ? res.getString(R.string.crash_reports_new, count) : count, crashes.count > 0,
                res.getString(R.string.crash_reports_share), () -> {
                    shareCrashReports(context);
                    return Unit.INSTANCE;
                }, "crashes", composer, 0, 0);
        composer.endReplaceGroup();
    }

    /** The settings with the field of the copy mask bit set to value, every other field kept. */
    private static Transform change(int bit, Object value) {
        return current -> Settings2.copy((Settings2) current, null, null, null, null, null, bit == PRESET ? (String) value : null,
                bit == TOUCH_MODE ? (TouchMode) value : null, bit == AUDIO && (Boolean) value, false, bit == CODEC ? (String) value : null,
                bit == TV_SCALE ? (ScaleMode) value : null, false, bit == SHOW_STATS && (Boolean) value, bit == AUTO_ROTATE && (Boolean) value, false,
                bit == LOCAL_CURSOR && (Boolean) value, bit == REVERSE_WHEEL && (Boolean) value, bit == WHEEL_SPEED ? (Integer) value : 0,
                bit == WHEEL_MODE ? (WheelMode) value : null, bit == SMOOTH_WHEEL && (Boolean) value, bit == TOUCH_SCROLL_SPEED ? (Integer) value : 0,
                bit == TOUCH_SCROLL_FLING && (Boolean) value, null, null, null, false, 0, bit == PREFER_TERMINAL && (Boolean) value,
                bit == PREFER_VIEW_ONLY && (Boolean) value, 0x3FFFFFFF & ~bit);
    }

    /** The settings with another fallback relay (Settings2.copy always keeps it), read back from their JSON form. */
    private static Settings2 withFallback(Settings2 settings, String fallback) {
        try {
            return SettingsParser.parse(settings.toJson().put("serverFallback", fallback));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    /** A row's callback: saves the settings change that edit makes of the row's new value. */
    private static Transform save(CylenorApp app, Transform edit) {
        return value -> {
            app.applySettings((Transform) edit.transform(value));
            return Unit.INSTANCE;
        };
    }

    private static void flag(CylenorApp app, int title, boolean checked, Transform edit, Composer composer) {
        SettingsComposables.SwitchRow(UiSupport.resources(composer).getString(title), null, checked, save(app, edit), composer, 0);
    }

    /** The current choice at the row's end; a tap saves the next one (after the last, the first). */
    private static void choice(CylenorApp app, int title, Object current, Object[] choices, Transform edit, Composer composer) {
        Object next = choices[(Arrays.asList(choices).indexOf(current) + 1) % choices.length];
        Resources res = UiSupport.resources(composer);
        String shown = "".equals(current) ? res.getString(R.string.settings_automatic)
                : current instanceof Enum ? ((Enum) current).name().toLowerCase(Locale.ROOT) : String.valueOf(current);
        Transform onChange = save(app, edit);
        settingsRow(null, res.getString(title), null, true, shown, () -> onChange.transform(next), null, composer, 0, 0);
    }

    private static void slider(CylenorApp app, int title, int value, int max, Transform edit, Composer composer) {
        sliderWithLabel(UiSupport.resources(composer).getString(title), value, max, save(app, edit), composer, 0);
    }

    /**
     * A row: the title over the subtitle (none when null) and the value at its end; tapping it runs
     * onClick while enabled. tag is its test tag when given. No caller passes an icon.
     */
    public static void settingsRow(StyleKey icon, String title, String subtitle, boolean enabled, String value, ValueSupplier onClick, String tag,
            Composer composer, int changed, int defaults) {
        composer.startRestartGroup(-1951223611);
        ThemeColors colors = (ThemeColors) composer.consume(ThemeLocals.colors);
        TypeScale type = (TypeScale) composer.consume(TypeScales.local);
        Step row = androidx.compose.foundation.a.d(androidx.compose.foundation.layout.d.a, null, null, enabled, null, null, onClick);
        if (tag != null) {
            row = Semantics.semantics(row, false, config -> {
                ((SemanticsBuilder) config).set(SemanticKeys.TEST_TAG, tag);
                return Unit.INSTANCE;
            });
        }
        ComposeNodes.layout(composer, RowPolicies.forRow(new SpacedArrangement(8.0f), UiConstants.verticalCenter, composer, 0),
                androidx.compose.foundation.layout.c.g(row, 0.0f, 8.0f), (c, ch) -> {
                    Composer inner = (Composer) c;
                    ComposeNodes.layout(inner, ColumnPolicies.forColumn(LayoutSupport.columnTop, UiConstants.horizontalStart, inner, 0),
                            new LayoutWeightElement(1.0f, true), (c2, ch2) -> {
                                Composer column = (Composer) c2;
                                TextBox.text(title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, column, 0, 0, 65534);
                                if (subtitle != null) {
                                    column.startReplaceGroup(-1951223612);
                                    TextBox.text(subtitle, null, colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodySmall, column,
                                            0, 0, 65530);
                                } else {
                                    column.startReplaceGroup(-1951223613);
                                }
                                column.endReplaceGroup();
                                return Unit.INSTANCE;
                            });
                    TextBox.text(value, null, enabled ? colors.primary : colors.secondaryText, 0L, null, null, 0L, null, 0L, 0, false, 0, 0,
                            type.labelLarge, inner, 0, 0, 65530);
                    return Unit.INSTANCE;
                });
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new ContentWrapper(icon, title, subtitle, enabled, value, onClick, tag, changed, defaults));
        }
    }

    /** The label with the value, over a slider from 1 to max in whole steps; a move gives onChange the new value. */
    public static void sliderWithLabel(String label, int value, int max, Transform onChange, Composer composer, int changed) {
        composer.startRestartGroup(-1951223614);
        TypeScale type = (TypeScale) composer.consume(TypeScales.local);
        ComposeNodes.layout(composer, ColumnPolicies.forColumn(LayoutSupport.columnTop, UiConstants.horizontalStart, composer, 0),
                androidx.compose.foundation.layout.d.a, (c, ch) -> {
                    Composer inner = (Composer) c;
                    TextBox.text(label + ": " + value, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, type.bodyMedium, inner, 0, 0, 65534);
                    Sliders.slider(value, v -> onChange.transform(Math.round((Float) v)), androidx.compose.foundation.layout.d.a, true,
                            new ClosedFloatRange(1.0f, max), null, null, null, inner, 0, 0);
                    return Unit.INSTANCE;
                });
        ScopeUpdateScope restart = composer.endRestartGroup();
        if (restart != null) {
            restart.updateScope(new DeferredCallAction(label, value, max, onChange, changed));
        }
    }

    /** Sends the crash reports, newest first, as one text to the app the user picks, and marks them viewed. */
    private static void shareCrashReports(Context context) {
        File dir = CrashLogs.logDir != null ? CrashLogs.logDir : new File(context.getFilesDir(), "crashes");
        synchronized (CrashLogs.lock) {
            List<ExitRecord> records = CrashLogs.listRecords(dir);
            if (records.isEmpty()) {
                return;
            }
            ArrayList<String> texts = new ArrayList<>();
            for (ExitRecord record : records) {
                String text = ComposeHelper.readFileOrNull(record.file);
                if (text != null) {
                    texts.add(text);
                }
            }
            Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, CrashLogs.joinRecords(texts));
            context.startActivity(Intent.createChooser(send, context.getString(R.string.crash_reports_share_title)));
            long newest = records.get(0).timestamp;
            try {
                SavedState last = SavedState.read(dir);
                new SavedState(last.timestamp, last.version, newest).write(dir);
            } catch (Exception e) {
                Log.w("cylenor", "can't save the crash reports' viewed time: " + e);
            }
            CrashLogs.enterState(dir, newest);
        }
    }
}
