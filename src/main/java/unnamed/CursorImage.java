/*
 * The remote mouse cursor as the session view draws it: whether the host shows it, its shape
 * (ARGB bitmap, null until the host sent one), the hot spot inside the bitmap, and whether the
 * host moves the pointer only locally (pointer-only packets). The int argument of the constructor
 * and of copy$default is the callers' mask of fields left at their default (constructor: false,
 * null, 0, 0, false) or at the old value (copy): bit 0 visible, 1 bitmap, 2 hotX, 3 hotY,
 * 4 pointerOnly.
 */
package unnamed;

import android.graphics.Bitmap;

import java.util.Objects;

/** Remote cursor. */
public final class CursorImage {
    public final boolean visible;
    public final Bitmap bitmap;
    public final int hotX;
    public final int hotY;
    public final boolean pointerOnly;

    public CursorImage(boolean visible, Bitmap bitmap, int hotX, int hotY, boolean pointerOnly) {
        this.visible = visible;
        this.bitmap = bitmap;
        this.hotX = hotX;
        this.hotY = hotY;
        this.pointerOnly = pointerOnly;
    }

    public CursorImage(boolean visible, Bitmap bitmap, int hotX, int hotY, int defaults) {
        this((defaults & 1) == 0 && visible, (defaults & 2) != 0 ? null : bitmap, (defaults & 4) != 0 ? 0 : hotX,
                (defaults & 8) != 0 ? 0 : hotY, false);
    }

    public static CursorImage copy$default(CursorImage cursor, boolean visible, boolean pointerOnly, int keep) {
        return new CursorImage((keep & 1) != 0 ? cursor.visible : visible, cursor.bitmap, cursor.hotX, cursor.hotY,
                (keep & 16) != 0 ? cursor.pointerOnly : pointerOnly);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CursorImage)) {
            return false;
        }
        CursorImage that = (CursorImage) other;
        return visible == that.visible && bitmap == that.bitmap && hotX == that.hotX && hotY == that.hotY
                && pointerOnly == that.pointerOnly;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(visible, System.identityHashCode(bitmap), hotX, hotY, pointerOnly);
    }

    @Override
    public final String toString() {
        return "CursorImage(visible=" + visible + ", " + (bitmap != null ? bitmap.getWidth() + "x" + bitmap.getHeight() : "no shape")
                + ", hot=" + hotX + "," + hotY + ", pointerOnly=" + pointerOnly + ")";
    }
}
