// Stand-in facade for kotlin's precondition and index-error helpers (plus Result.throwOnFailure) under the project's spelling.
// Layout: kotlin-stdlib section first; other layers (lifecycle lifecycleScope, material3 iconButton, foundation
// horizontalScroll/rememberScroll, ui toExtractedText) append their own section at the end.
package unnamed;

import kotlin.ResultKt;

public final class Checks {
    private Checks() {
    }

    // ---- kotlin-stdlib ----

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    /** Throws IndexOutOfBoundsException with prefix + index + middle + size + suffix. */
    public static void indexError(String prefix, int index, String middle, int size, String suffix) {
        throw new IndexOutOfBoundsException(prefix + index + middle + size + suffix);
    }

    /** Throws IndexOutOfBoundsException with prefix + toIndex + middle + size + ")". */
    public static void rangeError(int toIndex, int size, String middle, String prefix) {
        throw new IndexOutOfBoundsException(prefix + toIndex + middle + size + ")");
    }

    public static void throwOnFailure(Object result) {
        ResultKt.throwOnFailure(result);
    }

    /** An end index no greater than limit that does not split a surrogate pair of text. */
    public static int safeEndIndex(String text, int limit) {
        int end = Math.min(limit, text.length());
        if (end > 0 && end < text.length() && Character.isHighSurrogate(text.charAt(end - 1))
                && Character.isLowSurrogate(text.charAt(end))) {
            end--;
        }
        return end;
    }

    // ---- lifecycle ----

    /** The owner's coroutine scope on the main thread, cancelled when its lifecycle is destroyed. */
    public static androidx.lifecycle.LifecycleCoroutineScope lifecycleScope(androidx.lifecycle.LifecycleOwner owner) {
        return androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(owner);
    }

    // ---- foundation / material3: scroll and IconButton ----

    public static ScrollPositionState rememberScroll(androidx.compose.runtime.Composer composer) {
        return ScrollSupport.rememberScroll(composer);
    }

    public static Step horizontalScroll(Step modifier, ScrollPositionState state) {
        return ScrollSupport.horizontalScroll(modifier, state);
    }

    public static void iconButton(kotlin.jvm.functions.Function0 onClick, Step modifier, boolean enabled, Object colors, Object content,
            androidx.compose.runtime.Composer composer, int changed, int defaults) {
        IconButtonComposables.iconButton(onClick, modifier, enabled, colors, content, composer, changed, defaults);
    }

    // ---- ui text input: TextFieldValue.toExtractedText ----

    /** The whole text of the value with its selection (ordered), single-line when it has no line break. */
    public static android.view.inputmethod.ExtractedText toExtractedText(Dimensions value) {
        android.view.inputmethod.ExtractedText extracted = new android.view.inputmethod.ExtractedText();
        String text = value.text.text;
        extracted.text = text;
        extracted.startOffset = 0;
        extracted.partialStartOffset = -1;
        extracted.partialEndOffset = -1;
        int start = TextRange.start(value.selection);
        int end = TextRange.end(value.selection);
        extracted.selectionStart = Math.min(start, end);
        extracted.selectionEnd = Math.max(start, end);
        extracted.flags = text.indexOf('\n') < 0 ? android.view.inputmethod.ExtractedText.FLAG_SINGLE_LINE : 0;
        return extracted;
    }
}
