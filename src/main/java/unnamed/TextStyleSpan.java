/*
 * Changes the paint in one of two ways, chosen by kind. Kind 0 shifts the baseline by the scaled
 * ascent, and any other kind adds scale to the horizontal skew. Drawing and measuring apply the
 * same change, so the measured layout matches what is drawn.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class TextStyleSpan extends MetricAffectingSpan {
    public final byte kind;
    public final float scale;

    public TextStyleSpan(float scale, byte kind) {
        this.kind = kind;
        this.scale = scale;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        byte b = this.kind;
        float f = this.scale;
        switch (b) {
            case 0:
                // ascent() is negative, so a positive scale raises the text. For example, an
                // ascent of -20 with a scale of 0.52 gives ceil(-10.4) = -10, because ceil rounds
                // negative values toward zero.
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * f));
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }

    @Override
    public final void updateMeasureState(TextPaint textPaint) {
        byte b = this.kind;
        float f = this.scale;
        switch (b) {
            case 0:
                textPaint.baselineShift += (int) ((float) Math.ceil(textPaint.ascent() * f));
                return;
            default:
                textPaint.setTextSkewX(textPaint.getTextSkewX() + f);
                return;
        }
    }
}
