// Stand-in for a mixed static facade of the first commit under one invented name.
// Its app members are one-line delegations; the logic lives in src/main (AppFiles, PointerRouter,
// SessionPanels, SettingsComposables, SettingsRows).
package unnamed;

import java.io.File;

public final class ComposeHelper {
    private ComposeHelper() {
    }

    // ---- app: the app's JSON files (AppFiles) ----

    // app: see AppFiles.readFileOrNull.
    public static String readFileOrNull(File file) {
        return AppFiles.readFileOrNull(file);
    }

    // app: see AppFiles.writeFileAtomic.
    public static void writeFileAtomic(File file, String text) {
        AppFiles.writeFileAtomic(file, text);
    }

    // ---- compose-ui: geometry, TextUnit packing and text boundaries ----

    /** Offset(x, y): x in the high 32 bits, y in the low 32 bits. */
    public static long packOffset(float x, float y) {
        return Offset.pack(x, y);
    }

    public static long packFloats(float first, float second) {
        return Offset.pack(first, second);
    }

    /** Offset/Size/Velocity.isSpecified: not the packed pair of NaNs (sign bits ignored). */
    public static boolean isSpecified(long packed) {
        return (packed & 0x7FFFFFFF7FFFFFFFL) != 0x7FC000007FC00000L;
    }

    /** A packed size whose width or height is infinite. */
    public static boolean isInfiniteSize(long packed) {
        return Float.isInfinite(PackedSize.width(packed)) || Float.isInfinite(PackedSize.height(packed));
    }

    /** value.sp: a TextUnit of type Sp. */
    public static long getSp(int value) {
        return packFloatBits(4294967296L, (float) value);
    }

    /** TextUnit(value, unitType): the unit type bits with the float's bits in the low 32. */
    public static long packFloatBits(long unitType, float value) {
        return unitType | (Float.floatToRawIntBits(value) & 0xFFFFFFFFL);
    }

    public static long packUnit(long unitType, float value) {
        return packFloatBits(unitType, value);
    }

    /** lerp(start, stop, fraction). */
    public static float lerpFloat(float start, float stop, float fraction) {
        return start + (stop - start) * fraction;
    }

    /** lerp of two packed offsets. */
    public static long lerpOffset(long start, long stop, float fraction) {
        return Offset.pack(lerpFloat(Offset.x(start), Offset.x(stop), fraction), lerpFloat(Offset.y(start), Offset.y(stop), fraction));
    }

    /** The character boundary before index, or -1 (BreakIterator.DONE) when there is none. */
    public static int precedingBreak(String text, int index) {
        java.text.BreakIterator it = java.text.BreakIterator.getCharacterInstance();
        it.setText(text);
        return index <= 0 ? -1 : it.preceding(Math.min(index, text.length()));
    }

    /** The character boundary after index, or -1 (BreakIterator.DONE) when there is none. */
    public static int followingBreak(String text, int index) {
        java.text.BreakIterator it = java.text.BreakIterator.getCharacterInstance();
        it.setText(text);
        return index >= text.length() ? -1 : it.following(Math.max(index, 0));
    }

    /** The start of the word at or before index (0 at the start of the text). */
    public static int previousWordBoundary(String text, int index) {
        java.text.BreakIterator it = java.text.BreakIterator.getWordInstance();
        it.setText(text);
        int boundary = index <= 0 ? 0 : it.preceding(Math.min(index, text.length()));
        while (boundary > 0 && !Character.isLetterOrDigit(text.charAt(boundary))) {
            boundary = it.preceding(boundary);
        }
        return Math.max(boundary, 0);
    }

    /** The end of the word at or after index, or -1 when the text ends first. */
    public static int nextWordBoundary(String text, int index) {
        if (index >= text.length()) {
            return -1;
        }
        java.text.BreakIterator it = java.text.BreakIterator.getWordInstance();
        it.setText(text);
        int boundary = it.following(Math.max(index, 0));
        while (boundary != java.text.BreakIterator.DONE && boundary < text.length()
                && !Character.isLetterOrDigit(text.charAt(boundary - 1))) {
            boundary = it.next();
        }
        return boundary;
    }

    // app: see PointerRouter.floatToPcm16.
    public static int floatToPcm16(float axis) {
        return PointerRouter.floatToPcm16(axis);
    }

    // ---- app: session panels (SessionPanels) ----

    /** The session screen's device details (SessionPanels.deviceDetails). */
    public static void DeviceDetailsScreen(RemoteSession session, SessionInputView view, ModifierKeyTracker keys,
            androidx.compose.runtime.MutableState fullscreen, boolean landscape, ValueSupplier rotateAction, ValueSupplier exitAction,
            androidx.compose.runtime.Composer composer, int changed) {
        SessionPanels.deviceDetails(session, view, keys, fullscreen, landscape, rotateAction, exitAction, composer, changed);
    }

    // ---- material3: AlertDialogContent ----

    /**
     * Stand-in for material3's AlertDialogContent: the given slots composed in order in a column
     * (a slot that is null is left out); the colour set and the two colours are not used.
     */
    public static void AlertDialogContent(androidx.compose.runtime.internal.ComposableLambda first,
            androidx.compose.runtime.internal.ComposableLambda second, androidx.compose.runtime.internal.ComposableLambda third,
            ThemeColors style, long colorA, long colorB, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-810701709);
        ComposeNodes.layout(composer, ColumnPolicies.forColumn(new SpacedArrangement(16.0f), UiConstants.horizontalStart, composer, 0), null,
            (c, ch) -> {
                androidx.compose.runtime.Composer inner = (androidx.compose.runtime.Composer) c;
                for (androidx.compose.runtime.internal.ComposableLambda slot : new androidx.compose.runtime.internal.ComposableLambda[] {first, second, third}) {
                    if (slot != null) {
                        slot.invoke(inner, 0);
                    }
                }
                return kotlin.Unit.INSTANCE;
            });
        composer.endReplaceGroup();
    }

    // ---- app: settings sections and chips ----

    /** A section title: the settings screens' section label. */
    public static void SectionTitle(String text, androidx.compose.runtime.Composer composer, int changed) {
        SettingsComposables.SectionLabel(text, composer, changed);
    }

    /** A settings row (SettingsRows.settingsRow). */
    public static void settingsRow(StyleKey icon, String title, String subtitle, boolean enabled, String value, ValueSupplier onClick, String tag,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        SettingsRows.settingsRow(icon, title, subtitle, enabled, value, onClick, tag, composer, changed, defaults);
    }

    /** A labelled slider (SettingsRows.sliderWithLabel). */
    public static void sliderWithLabel(String label, int value, int max, Transform onChange, androidx.compose.runtime.Composer composer, int changed) {
        SettingsRows.sliderWithLabel(label, value, max, onChange, composer, changed);
    }

    /** A selectable chip labelled with text, which runs onClick when tapped. */
    public static void drawSelectableChip(String text, boolean selected, boolean enabled, ValueSupplier onClick,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        Chips.filterChip(selected, onClick, new StringContent(text, TextBox.UNSPECIFIED_COLOR), null, enabled, null, null, null, null,
                composer, 0, 0);
    }

    // ---- material3: DropdownMenuItem with a leading icon and a check mark ----

    /**
     * A menu row: clickable (role Button), the icon, the label and, when checked, a trailing check
     * mark "\u2713"; enabled unless disabled is set. The two layout numbers at the end are unused.
     */
    public static void drawLabeledIcon(VectorImage icon, String label, Step modifier, boolean checked, boolean disabled, boolean unused,
            kotlin.jvm.functions.Function0 onClick, androidx.compose.runtime.Composer composer, int changed, int height) {
        Buttons.emitButton(-1447413722, onClick, modifier, !disabled, (kotlin.jvm.functions.Function2) (c, ch) -> {
            androidx.compose.runtime.Composer inner = (androidx.compose.runtime.Composer) c;
            IconComposables.icon(icon, null, null, 0L, inner, 0, 8);
            TextBox.text(label, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 0x1fffe);
            if (checked) {
                TextBox.text("\u2713", null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, inner, 0, 0, 0x1fffe);
            }
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    private static VectorImage helpOutline;

    /** Icons.AutoMirrored.Outlined.HelpOutline: a circle with a question mark (here as polygons). */
    public static VectorImage getHelpOutline() {
        VectorImage cached = helpOutline;
        if (cached == null) {
            cached = IconVectors.polygons("HelpOutline", new float[][]{
                    {12.0f, 2.0f, 19.0f, 5.0f, 22.0f, 12.0f, 19.0f, 19.0f, 12.0f, 22.0f, 5.0f, 19.0f, 2.0f, 12.0f, 5.0f, 5.0f},
                    {11.0f, 16.0f, 13.0f, 16.0f, 13.0f, 18.0f, 11.0f, 18.0f},
                    {9.0f, 9.0f, 12.0f, 6.0f, 15.0f, 9.0f, 13.0f, 12.0f, 13.0f, 14.0f, 11.0f, 14.0f, 11.0f, 11.0f, 13.0f, 9.0f, 11.0f, 9.0f}});
            helpOutline = cached;
        }
        return cached;
    }
}
