// Stand-in for a static facade the Kotlin callers give one invented name: Modifier.scale
// (androidx.compose.ui.draw.ScaleKt), boundsInRoot (androidx.compose.ui.layout
// .LayoutCoordinatesKt), dp to px at the display's density, and two app helpers: whether a relay
// host text is usable, and the status line of the update section.
package unnamed;

import android.content.Context;
import android.content.res.Resources;

import java.net.URI;

public final class DensityUtils {
    private DensityUtils() {
    }

    public static Step scale(Step modifier, float scaleX, float scaleY) {
        return modifier.andThen(new ScaleElement(scaleX, scaleY));
    }

    public static Bounds boundsInRoot(CoordinateNode coordinates) {
        return coordinates.getRoot().localBoundsIn(coordinates, true);
    }

    /** dp in whole pixels at the display's density. */
    public static int dpToPx(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * A host is usable when it is a host name or address, optionally with a port (1 to 65535),
     * without blanks or a scheme: "relay.example.org", "10.0.0.2:4433" or "[::1]:4433".
     */
    public static boolean isValidHost(String host) {
        if (host == null) {
            return false;
        }
        String text = host.trim();
        if (text.isEmpty() || text.contains("://") || text.chars().anyMatch(Character::isWhitespace)) {
            return false;
        }
        try {
            URI uri = new URI("quic://" + text);
            if (uri.getHost() == null || uri.getPath() != null && !uri.getPath().isEmpty() || uri.getQuery() != null
                    || uri.getFragment() != null || uri.getUserInfo() != null) {
                return false;
            }
            int port = uri.getPort();
            return port == -1 || port >= 1 && port <= 65535;
        } catch (Exception e) {
            return false;
        }
    }

    /** The status line of the update section: "Checking…" while a check or download runs. */
    public static String updateStatusText(Context context, UpdateState state) {
        if (state != null && state.isBusy()) {
            int id = context.getResources().getIdentifier("update_checking", "string", context.getPackageName());
            return id != 0 ? context.getString(id) : "Checking…";
        }
        return "";
    }

    /** Stand-in for the graphics-layer element that Modifier.scale builds. */
    public static final class ScaleElement extends ModifierElement {
        public final float scaleX;
        public final float scaleY;

        public ScaleElement(float scaleX, float scaleY) {
            this.scaleX = scaleX;
            this.scaleY = scaleY;
        }

        @Override
        protected Object[] values() {
            return new Object[] {scaleX, scaleY};
        }
    }
}
