// Stand-in for androidx.core.view.WindowInsetsCompat.Impl20/Impl30: insets read from a platform WindowInsets.
package unnamed;

import android.os.Build;
import android.view.DisplayCutout;
import android.view.WindowInsets;

public class InsetsBase extends InsetsImpl {
    public final WindowInsets platformInsets;

    public InsetsBase(InsetsSnapshot host, WindowInsets platformInsets) {
        super(host);
        this.platformInsets = platformInsets;
    }

    @Override
    public Insets getInsets(int typeMask) {
        if (Build.VERSION.SDK_INT >= 30) {
            return Insets.of(platformInsets.getInsets(toPlatformType(typeMask)));
        }
        Insets result = Insets.NONE;
        for (int type = 1; type <= 256; type <<= 1) {
            if ((typeMask & type) != 0) {
                result = Insets.max(result, getInsetsForType(type));
            }
        }
        return result;
    }

    /** Bits 1 to 128 match the platform's; 256 (system overlays) is the platform's 512. */
    public static int toPlatformType(int typeMask) {
        int result = typeMask & 255;
        if ((typeMask & 256) != 0 && Build.VERSION.SDK_INT >= 34) {
            result |= WindowInsets.Type.systemOverlays();
        }
        return result;
    }

    /** Insets of one type below API 30, from the system window insets. */
    Insets getInsetsForType(int type) {
        switch (type) {
            case 1:
                return Insets.of(0, platformInsets.getSystemWindowInsetTop(), 0, 0);
            case 2:
                return Insets.of(platformInsets.getSystemWindowInsetLeft(), 0, platformInsets.getSystemWindowInsetRight(), platformInsets.getSystemWindowInsetBottom());
            case 16:
                return getSystemGestureInsets();
            case 32:
                return getMandatorySystemGestureInsets();
            case 64:
                return getTappableElementInsets();
            case 128:
                if (Build.VERSION.SDK_INT >= 28) {
                    DisplayCutout cutout = platformInsets.getDisplayCutout();
                    if (cutout != null) {
                        return Insets.of(cutout.getSafeInsetLeft(), cutout.getSafeInsetTop(), cutout.getSafeInsetRight(), cutout.getSafeInsetBottom());
                    }
                }
                return Insets.NONE;
            default:
                return Insets.NONE;
        }
    }
}
