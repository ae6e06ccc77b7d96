// Stand-in for the API 29 Paint.getTextBounds(CharSequence, ...) call of the text measurer.
package unnamed;

import android.graphics.Rect;
import android.text.TextPaint;

public final class TextMeasure {
    private TextMeasure() {
    }

    public static void bounds(TextPaint paint, CharSequence text, int start, int end, Rect bounds) {
        paint.getTextBounds(text, start, end, bounds);
    }
}
