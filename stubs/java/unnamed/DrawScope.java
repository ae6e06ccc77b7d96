// Stand-in for androidx.compose.ui.graphics.drawscope.ContentDrawScope: the scope a draw node
// draws in. It converts units with the draw context's density, draws lines on the context's
// canvas, and drawContent draws what lies below the node.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public abstract class DrawScope implements ScreenDensity {
    public final DrawParams canvasScope = new DrawParams();

    public abstract void drawContent();

    /** Ends the draw; nothing is buffered by the stand-in. */
    public void flush() {
    }

    @Override
    public float getDensity() {
        ScreenDensity density = canvasScope.drawContext.density;
        return density != null ? density.getDensity() : 1f;
    }

    @Override
    public float getFontScale() {
        ScreenDensity density = canvasScope.drawContext.density;
        return density != null ? density.getFontScale() : 1f;
    }

    public long getSize() {
        return canvasScope.drawContext.getSize();
    }

    /** Draws a line of a packed Color between two packed Offsets. */
    public void drawLine(long color, long start, long end, float strokeWidth) {
        Canvas canvas = canvasScope.drawContext.getCanvas().nativeCanvas;
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(Colors.toArgb(color));
        canvas.drawLine(Float.intBitsToFloat((int) (start >> 32)), Float.intBitsToFloat((int) start),
                Float.intBitsToFloat((int) (end >> 32)), Float.intBitsToFloat((int) end), paint);
    }
}
