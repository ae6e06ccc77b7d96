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
}
