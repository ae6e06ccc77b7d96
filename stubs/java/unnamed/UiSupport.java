// Stand-in for a static facade of the Kotlin screens: Updater.set (write a node property when
// inserting or when the value changed), the resources of LocalContext, a precondition failure and
// the icon of the TV header button.
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import java.util.ArrayList;
import kotlin.jvm.functions.Function2;

public final class UiSupport {
    private static VectorImage updateIcon;

    private UiSupport() {
    }

    public static void set(Composer composer, Function2 setter, Object value) {
        OffsetMath.set(composer, setter, value);
    }

    public static Resources resources(Composer composer) {
        return ((Context) composer.consume(AndroidCompositionLocals_androidKt.b)).getResources();
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    // A 24-unit settings cog (eight teeth around a round hole), built once.
    public static VectorImage updateIcon() {
        VectorImage cached = updateIcon;
        if (cached != null) {
            return cached;
        }
        PathCommands path = new PathCommands(0);
        int points = 16;
        for (int i = 0; i < points; i++) {
            double angle = Math.PI * 2 * i / points;
            float radius = (i % 2 == 0) ? 10.0f : 7.5f;
            float x = 12.0f + (float) (Math.cos(angle) * radius);
            float y = 12.0f + (float) (Math.sin(angle) * radius);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        for (int i = 0; i <= 8; i++) {
            double angle = -Math.PI * 2 * i / 8;
            float x = 12.0f + (float) (Math.cos(angle) * 3.0f);
            float y = 12.0f + (float) (Math.sin(angle) * 3.0f);
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        ArrayList root = new ArrayList();
        root.add(path.nodes);
        cached = new VectorImage("Settings", 24.0f, 24.0f, 24.0f, 24.0f, root, 16L, 5, false);
        updateIcon = cached;
        return cached;
    }
}
