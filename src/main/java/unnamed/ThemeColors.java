/*
 * The app's colour set, read through ThemeLocals.colors (and, by the settings screens, through the
 * colour-scheme local): screen background, surfaces of cards, rows and buttons, the focused
 * surface of D-pad screens, text colours and the error colour. Values are packed Compose colours
 * (ARGB in the upper 32 bits). The app is dark: light text on dark-blue surfaces.
 */
package unnamed;

/** App colours. */
public final class ThemeColors {
    /** Fill of drag handles. */
    public static final long HANDLE = argb(0x66FFFFFF);

    public static final ThemeColors DEFAULT = new ThemeColors();

    public final long background;
    public final long surface;
    public final long surfaceContainer;
    public final long surfaceVariant;
    public final long cardColor;
    public final long cardSurface;
    public final long focusedSurface;
    public final long buttonSurface;
    public final long onButton;
    public final long primary;
    public final long onPrimary;
    public final long primaryContainer;
    public final long onSurfaceVariant;
    public final long secondaryText;
    public final long textSecondary;
    public final long mutedColor;
    public final long error;
    public final long errorColor;

    public ThemeColors() {
        this(argb(0xFF0B0D14), argb(0xFF161A24), argb(0xFF1A1F2B), argb(0xFF232938), argb(0xFF1C2130),
            argb(0xFF1C2130), argb(0xFF2A3147), argb(0xFF262C3D), argb(0xFFE8EAF0), argb(0xFF4F8CFF),
            argb(0xFFFFFFFF), argb(0xFF1F3A6B), argb(0xFFB8BFCC), argb(0xFF9AA3B5), argb(0xFF9AA3B5),
            argb(0xFF6B7385), argb(0xFFFF6B6B), argb(0xFFFF6B6B));
    }

    public ThemeColors(long background, long surface, long surfaceContainer, long surfaceVariant, long cardColor,
                       long cardSurface, long focusedSurface, long buttonSurface, long onButton, long primary,
                       long onPrimary, long primaryContainer, long onSurfaceVariant, long secondaryText,
                       long textSecondary, long mutedColor, long error, long errorColor) {
        this.background = background;
        this.surface = surface;
        this.surfaceContainer = surfaceContainer;
        this.surfaceVariant = surfaceVariant;
        this.cardColor = cardColor;
        this.cardSurface = cardSurface;
        this.focusedSurface = focusedSurface;
        this.buttonSurface = buttonSurface;
        this.onButton = onButton;
        this.primary = primary;
        this.onPrimary = onPrimary;
        this.primaryContainer = primaryContainer;
        this.onSurfaceVariant = onSurfaceVariant;
        this.secondaryText = secondaryText;
        this.textSecondary = textSecondary;
        this.mutedColor = mutedColor;
        this.error = error;
        this.errorColor = errorColor;
    }

    /** Packs an ARGB colour the way Compose's Color(Int) does. */
    public static long argb(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }
}
