// Stand-in for androidx.compose.ui.unit.Density under the name most callers use: the project's
// Density (getDensity, getFontScale and the conversions) with the spellings toPx, density and
// roundToPx(dp) that callers use for dpToPx, getDensity and dpToPxRounded.
package unnamed;

public interface ScreenDensity extends Density {
    default float toPx(float dp) {
        return dpToPx(dp);
    }

    default float density() {
        return getDensity();
    }

    default int roundToPx(float dp) {
        return dpToPxRounded(dp);
    }
}
