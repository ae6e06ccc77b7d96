// Stand-in for a mixed static facade of the first commit under one invented name.
// Its app members are one-line delegations (state holders, a file entry, the picture sizes, a label); the
// logic behind them lives in src/main (FileEntry, VideoConfig, MainContent).
package unnamed;

public final class JsonUtils {
    private JsonUtils() {
    }

    // ---- app: state holders (one-line members) ----

    /** A state flow holding value. */
    public static EventChannel stateOf(Object value) {
        return new EventChannel(value);
    }

    /** A state flow holding value. */
    public static EventChannel createState(Object value) {
        return new EventChannel(value);
    }

    // ---- kotlin-stdlib / kotlinx-coroutines ----

    public static <T> java.util.List<T> listOf(T... items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static <T> java.util.List<T> listOfItems(T... items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static <T> java.util.List<T> listOfAll(T... items) {
        return kotlin.collections.ArraysKt.asList(items);
    }

    public static <T> java.util.List<T> toList(T[] items) {
        return kotlin.collections.ArraysKt.toList(items);
    }

    public static <T> java.util.List<T> singletonList(T item) {
        return java.util.Collections.singletonList(item);
    }

    public static <T> java.util.List<T> listOfSingle(T item) {
        return java.util.Collections.singletonList(item);
    }

    public static <T> java.util.List<T> singleItemList(T item) {
        return java.util.Collections.singletonList(item);
    }

    public static <T> java.util.List<T> listOfOne(T item) {
        return java.util.Collections.singletonList(item);
    }

    /** arrayListOf(value): a mutable one-element list. */
    public static java.util.ArrayList normalize(Object value) {
        java.util.ArrayList list = new java.util.ArrayList(1);
        list.add(value);
        return list;
    }

    public static int lastIndex(java.util.List list) {
        return list.size() - 1;
    }

    public static void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }

    /** Float.toInt(): truncates toward zero. */
    public static int toInt(float value) {
        return (int) value;
    }

    public static int roundToInt(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    /** MutableStateFlow(value). */
    public static EventChannel eventChannel(Object value) {
        return new EventChannel(value);
    }

    /** MutableStateFlow(value). */
    public static EventChannel mutableStateFlowOf(Object value) {
        return new EventChannel(value);
    }

    // ---- app: clipboard file entries (read by FileEntry) ----

    // app: see FileEntry.toFileEntry.
    public static FileEntry toFileEntry(org.json.JSONObject json) throws org.json.JSONException {
        return FileEntry.toFileEntry(json);
    }

    /** A filesList entry: the same shape as toFileEntry reads. */
    public static FileEntry parseEntry(org.json.JSONObject json) throws org.json.JSONException {
        return toFileEntry(json);
    }

    // ---- app: remote session (one-line members; the picture sizes are VideoConfig's) ----

    // app: see VideoConfig.SCALE_STEPS.
    public static final int[] SCALE_STEPS = VideoConfig.SCALE_STEPS;

    /** One input event as the list the session's senders take. */
    public static java.util.List toMessage(org.json.JSONObject event) {
        return java.util.Collections.singletonList(event);
    }

    /** One input event as the list the session's senders take. */
    public static java.util.List toEventList(org.json.JSONObject event) {
        return java.util.Collections.singletonList(event);
    }

    // ---- material3 / ui window / ui text ----

    /** CardDefaults.cardColors(containerColor): the container and its content color (inherited). */
    public static CardColors contentColor(long containerColor, androidx.compose.runtime.Composer composer) {
        return new CardColors(containerColor, TextBox.UNSPECIFIED_COLOR);
    }

    /**
     * Dialog(onDismissRequest, properties, content): the content composed in place under a dialog
     * window node, which back or a tap outside dismisses through onDismissRequest.
     */
    public static void Button(kotlin.jvm.functions.Function0 onDismissRequest, Object properties, Object content, androidx.compose.runtime.Composer composer, int changed) {
        composer.startReplaceGroup(-2032877254);
        ComposeNodes.layout(composer, Boxes.measurePolicy(Alignments.TOP_START, false),
                EmptyModifier.INSTANCE.andThen(new androidx.compose.material3.PopupElement("Dialog", onDismissRequest)), null, content);
        composer.endReplaceGroup();
    }

    /** TextPaint.setAlpha(alpha) of the text stand-in: a NaN alpha leaves the paint's alpha. */
    public static void applyBrush(android.text.TextPaint paint, float alpha) {
        if (!Float.isNaN(alpha)) {
            paint.setAlpha(Math.round(Math.max(0.0f, Math.min(1.0f, alpha)) * 255.0f));
        }
    }

    // ---- app: the host card's start button label (held by MainContent) ----

    // app: see MainContent.buttonContent.
    public static final androidx.compose.runtime.internal.ComposableLambda buttonContent = MainContent.buttonContent;
}
