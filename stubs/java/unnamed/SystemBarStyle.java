// Stand-in for androidx.activity.SystemBarStyle and EdgeToEdge.enable: how a system bar is tinted, and drawing the activity edge to edge behind both bars.
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.view.View;
import android.view.Window;
import android.view.WindowInsetsController;
import android.view.WindowManager;

public final class SystemBarStyle {
    /** UiModeManager.MODE_NIGHT_AUTO: the scrim follows detectDarkMode and contrast is left to the system. */
    public static final int NIGHT_MODE_AUTO = 0;

    public final int lightScrim;
    public final int darkScrim;
    public final int nightMode;
    /** Tells from the Resources whether the bar's background is dark. */
    public final Transform detectDarkMode;

    public SystemBarStyle(int lightScrim, int darkScrim, int nightMode, Transform detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.nightMode = nightMode;
        this.detectDarkMode = detectDarkMode;
    }

    public int getScrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }

    public int getScrimWithEnforcedContrast(boolean isDark) {
        return nightMode == NIGHT_MODE_AUTO ? Color.TRANSPARENT : getScrim(isDark);
    }

    /** Lays the activity out behind the status and navigation bars, tinted by the two styles. */
    public static void enable(Activity activity, SystemBarStyle statusBarStyle, SystemBarStyle navigationBarStyle) {
        Window window = activity.getWindow();
        View view = window.getDecorView();
        boolean statusBarIsDark = Boolean.TRUE.equals(statusBarStyle.detectDarkMode.transform(view.getResources()));
        boolean navigationBarIsDark = Boolean.TRUE.equals(navigationBarStyle.detectDarkMode.transform(view.getResources()));
        WindowHelpers.setDecorFitsSystemWindows(window, false);
        window.setStatusBarColor(statusBarStyle.getScrimWithEnforcedContrast(statusBarIsDark));
        window.setNavigationBarColor(navigationBarStyle.getScrimWithEnforcedContrast(navigationBarIsDark));
        if (Build.VERSION.SDK_INT >= 29) {
            window.setStatusBarContrastEnforced(false);
            window.setNavigationBarContrastEnforced(navigationBarStyle.nightMode == NIGHT_MODE_AUTO);
        }
        if (Build.VERSION.SDK_INT >= 30) {
            WindowInsetsController controller = window.getInsetsController();
            if (controller != null) {
                int light = WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS | WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS;
                int appearance = (statusBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_STATUS_BARS)
                        | (navigationBarIsDark ? 0 : WindowInsetsController.APPEARANCE_LIGHT_NAVIGATION_BARS);
                controller.setSystemBarsAppearance(appearance, light);
            }
        } else {
            int flags = view.getSystemUiVisibility();
            flags = statusBarIsDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
            if (Build.VERSION.SDK_INT >= 26) {
                flags = navigationBarIsDark ? flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
            }
            view.setSystemUiVisibility(flags);
        }
        if (Build.VERSION.SDK_INT >= 28) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.layoutInDisplayCutoutMode = Build.VERSION.SDK_INT >= 30
                    ? WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_ALWAYS
                    : WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES;
            window.setAttributes(attributes);
        }
    }
}
