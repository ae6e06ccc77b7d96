// Stand-in for a mixed static facade (members from several libraries); its compose-runtime members are listed below.
// Its app members are one-line delegations to src/main (SettingsParser, TombstoneFormatter, SessionPanels, InputKeys).
// Not final: the first commit's SharedInstanceHolder extends it.
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

public class AppUiHelpers {

    // compose-runtime: androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // compose-runtime: androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // app: see SettingsParser.parse (settings.json into Settings2).
    public static Settings2 parseSettings(org.json.JSONObject json) {
        return SettingsParser.parse(json);
    }

    // app: see TombstoneFormatter.format (a native crash's tombstone as report text).
    public static String formatTombstone(byte[] tombstone) {
        return TombstoneFormatter.format(tombstone);
    }

    // kotlin-stdlib: kotlin.text appendElement (joinToString's element writer): the transform's
    // text when there is a transform, else the element itself as text.
    public static void appendValue(Appendable out, Object element, kotlin.jvm.functions.Function1 transform) {
        try {
            if (transform != null) {
                out.append((CharSequence) transform.invoke(element));
            } else if (element == null || element instanceof CharSequence) {
                out.append((CharSequence) element);
            } else if (element instanceof Character) {
                out.append((Character) element);
            } else {
                out.append(element.toString());
            }
        } catch (java.io.IOException e) {
            throw new RuntimeException(e);
        }
    }

    // ---- compose-ui / foundation ----

    /** IntSize.toSize(): the int width and height (high and low 32 bits) as a packed float Size. */
    public static long toSize(long intSize) {
        return Offset.pack((float) (int) (intSize >> 32), (float) (int) intSize);
    }

    /** TextFieldSelectionManager.isSelectionHandleInVisibleBound(isStartHandle). */
    public static boolean isEnabledFor(Callbacks manager, boolean isStartHandle) {
        return manager.isSelectionHandleInVisibleBound(isStartHandle);
    }

    // app: see SessionPanels.serverPanel (the session screen's server panel).
    public static void drawServerPanel(RemoteSession session, SessionInputView view, GamepadVibrationManager vibration, ValueSupplier exitAction,
            androidx.compose.runtime.Composer composer, int changed) {
        SessionPanels.serverPanel(session, view, vibration, exitAction, composer, changed);
    }

    // ---- app: key support ----

    /** A key name the input side knows (app: see InputKeys.isValidKeyName). */
    public static boolean isSupported(String key) {
        return InputKeys.isValidKeyName(key);
    }
}
