/*
 * Small helpers shared by value classes and drawing code: the hash step that data classes use for
 * a float field, and restoring a canvas to a saved layer count.
 */
package unnamed;

import android.graphics.Canvas;

/** Hash and canvas helpers. */
public final class ImageUtil {
    private ImageUtil() {
    }

    /** One step of the 31-multiplier hash chain: adds the float's hash to hash and multiplies. */
    public static int combineFloat(float value, int hash, int multiplier) {
        return (Float.hashCode(value) + hash) * multiplier;
    }

    /** Undoes every save made on canvas since the one that returned saveCount. */
    public static void reset(Canvas canvas, int saveCount) {
        canvas.restoreToCount(saveCount);
    }

    /** The same for a draw context's canvas (the count its save returned), when it draws on one. */
    public static void reset(Canvas2 canvas, long saveCount) {
        if (canvas.nativeCanvas != null) {
            canvas.nativeCanvas.restoreToCount((int) saveCount);
        }
    }
}
