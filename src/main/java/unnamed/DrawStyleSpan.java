/*
 * A text span that applies the my style to the TextPaint each time text is drawn. A style equal to
 * t10.a switches the paint to fill. An im1 switches it to stroke and copies its width, miter
 * limit, join and cap. Any other style leaves the paint unchanged.
 */
package unnamed;

import android.graphics.Paint;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.UpdateAppearance;

public final class DrawStyleSpan extends CharacterStyle implements UpdateAppearance {
    public final my style;

    public DrawStyleSpan(my style) {
        this.style = style;
    }

    @Override
    public final void updateDrawState(TextPaint textPaint) {
        Paint.Style style;
        Paint.Join join;
        Paint.Cap cap;
        // A null paint is ignored.
        if (textPaint != null) {
            if (CompareUtils.areEqual(this.style, t10.a)) {
                style = Paint.Style.FILL;
            } else if (this.style instanceof im1) {
                style = Paint.Style.STROKE;
            } else {
                // An unrecognised style returns before setStyle, so none of the paint's settings
                // change.
                return;
            }
            textPaint.setStyle(style);
            // Stroke settings are applied only for im1, so the fill case keeps whatever stroke
            // width, join and cap the paint already had.
            if (this.style instanceof im1) {
                textPaint.setStrokeWidth(((im1) this.style).a);
                textPaint.setStrokeMiter(((im1) this.style).b);
                // Join codes: 0 is miter, 1 round and 2 bevel; any other value also falls back to
                // miter.
                switch (((im1) this.style).d) {
                    case 0:
                        join = Paint.Join.MITER;
                        break;
                    case 1:
                        join = Paint.Join.ROUND;
                        break;
                    case 2:
                        join = Paint.Join.BEVEL;
                        break;
                    default:
                        join = Paint.Join.MITER;
                        break;
                }
                textPaint.setStrokeJoin(join);
                // Cap codes: 0 is butt, 1 round and 2 square; any other value falls back to butt.
                switch (((im1) this.style).c) {
                    case 0:
                        cap = Paint.Cap.BUTT;
                        break;
                    case 1:
                        cap = Paint.Cap.ROUND;
                        break;
                    case 2:
                        cap = Paint.Cap.SQUARE;
                        break;
                    default:
                        cap = Paint.Cap.BUTT;
                        break;
                }
                textPaint.setStrokeCap(cap);
                // Clears any path effect on the paint, so stroked text is drawn with a plain
                // outline.
                textPaint.setPathEffect(null);
            }
        }
    }
}
