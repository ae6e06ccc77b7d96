/*
 * Drawn over a session's picture: the remote mouse cursor where the view's pointer is, when the
 * local-cursor setting asks for it (smoother than waiting for the host's picture), and short
 * ripples where taps landed (ripples: TimedPoint of view x, view y and uptime).
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;

/** Cursor and tap overlay of a session view. */
public final class CursorOverlayView extends View {
    public static final long RIPPLE_MS = 350L;

    public final SessionInputView sessionView;
    public final ArrayList ripples = new ArrayList();
    private final Paint ripplePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private final RectF target = new RectF();

    public CursorOverlayView(SessionInputView sessionView, Context context) {
        super(context);
        this.sessionView = sessionView;
        ripplePaint.setStyle(Paint.Style.STROKE);
        ripplePaint.setColor(0xFFFFFFFF);
        setWillNotDraw(false);
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = sessionView.density;
        long now = SystemClock.uptimeMillis();
        boolean animating = false;
        for (Iterator it = ripples.iterator(); it.hasNext(); ) {
            TimedPoint point = (TimedPoint) it.next();
            long age = now - ((Number) point.third).longValue();
            if (age >= RIPPLE_MS) {
                it.remove();
                continue;
            }
            float progress = age / (float) RIPPLE_MS;
            ripplePaint.setStrokeWidth(2.0f * density);
            ripplePaint.setAlpha((int) (200 * (1.0f - progress)));
            canvas.drawCircle(((Number) point.first).floatValue(), ((Number) point.second).floatValue(),
                    (8.0f + 20.0f * progress) * density, ripplePaint);
            animating = true;
        }
        drawCursor(canvas, density);
        if (animating) {
            postInvalidateOnAnimation();
        }
    }

    private void drawCursor(Canvas canvas, float density) {
        SessionInputView view = sessionView;
        CursorImage cursor = view.cursor;
        RectF content = view.contentRect;
        if (!view.interactive || !view.showCursor || !view.localCursor || cursor == null || !cursor.visible
                || view.gestures.centerAnchored || content.width() <= 0.0f || view.sourceWidth <= 0) {
            return;
        }
        float x = content.left + content.width() * view.gestures.anchorX;
        float y = content.top + content.height() * view.gestures.anchorY;
        Bitmap bitmap = cursor.bitmap;
        if (bitmap == null) {
            cursorPaint.setColor(0xFFFFFFFF);
            canvas.drawCircle(x, y, 4.0f * density, cursorPaint);
            return;
        }
        float scale = content.width() / view.sourceWidth;
        target.set(x - cursor.hotX * scale, y - cursor.hotY * scale, x + (bitmap.getWidth() - cursor.hotX) * scale,
                y + (bitmap.getHeight() - cursor.hotY) * scale);
        canvas.drawBitmap(bitmap, null, target, cursorPaint);
    }
}
