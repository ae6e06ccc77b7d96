// Stand-in for the DrawScope vector nodes draw into, with the static draw helpers the first commit
// calls (DrawScope.drawPath with default arguments, and drawing a painter block). Drawing goes to
// the draw context's platform canvas when there is one; with none, nothing is drawn.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Shader;

public abstract class Painter extends DrawScope {

    public Canvas2 getCanvas() {
        return canvasScope.drawContext.getCanvas();
    }

    public DrawContext getDrawContext() {
        return canvasScope.drawContext;
    }

    public static void drawPath(DrawScope scope, PathWrapper path, Brush brush, float alpha, my style, int defaultsMask) {
        Canvas canvas = scope.canvasScope.drawContext.getCanvas().nativeCanvas;
        if (canvas == null) {
            return;
        }
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        if (brush instanceof SolidColor) {
            long color = ((SolidColor) brush).value;
            paint.setColor(Colors.toArgb(PrimeConstants.withAlpha(color, PrimeConstants.alpha(color) * alpha)));
        } else if (brush != null) {
            Shader shader = brush.createShader(scope.getSize());
            paint.setShader(shader);
            paint.setAlpha(Math.round(alpha * 255));
        }
        if (style instanceof StrokeStyle) {
            StrokeStyle stroke = (StrokeStyle) style;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(stroke.width);
            paint.setStrokeMiter(stroke.miter);
            paint.setStrokeCap(stroke.cap == 1 ? Paint.Cap.ROUND : stroke.cap == 2 ? Paint.Cap.SQUARE : Paint.Cap.BUTT);
            paint.setStrokeJoin(stroke.join == 1 ? Paint.Join.ROUND : stroke.join == 2 ? Paint.Join.BEVEL : Paint.Join.MITER);
        } else {
            paint.setStyle(Paint.Style.FILL);
        }
        canvas.drawPath(path.path, paint);
    }

    // Draws painter content given as a draw block; other content has nothing the stand-in can draw.
    public static void draw(DrawScope scope, Transform2 content, Callback callback) {
        if (content instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) content).invoke(scope);
        }
    }
}
