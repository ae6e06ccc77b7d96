// Stand-in for a mixed static facade (members from several libraries); its compose-runtime members are listed below.
package unnamed;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class AppUiHelpers {

    // compose-runtime: androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
    public static int interleaveBits(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // compose-runtime: androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags.
    public static int updateChangedFlags(int flags) {
        return RecomposeScopeImplKt.updateChangedFlags(flags);
    }

    // app-logic: settings.json into Settings2 (SettingsParser).
    public static Settings2 parseSettings(org.json.JSONObject json) {
        return SettingsParser.parse(json);
    }

    // app-logic: a native crash's tombstone as report text (TombstoneFormatter).
    public static String formatTombstone(byte[] tombstone) {
        return TombstoneFormatter.format(tombstone);
    }
}
