/*
 * Fills a float array from a Matrix that the source writes for a receiver, and derives the 4x4
 * inverse from those values. Dirty flags let repeat calls return the cached arrays until
 * invalidate is called. getInverseValues goes through getMatrixValues, so asking for the inverse
 * also refreshes stale matrix values. Each array is allocated once and reused, so callers get the
 * same array every time, and its contents change on the next refresh.
 */
package unnamed;

import android.graphics.Matrix;
import kotlin.jvm.functions.Function2;

/** Caches the 4x4 values of a matrix filled in by a source, and their inverse; both are recomputed
    only after {@link #invalidate()}. */
public final class MatrixCache {
    public final Function2 source;
    public Matrix matrix;
    public Matrix previousMatrix;
    public float[] matrixValues;
    public float[] inverseValues;
    public boolean matrixDirty;
    public boolean inverseDirty;
    /**
     * Holds the result of the last inversion; it means something only once getInverseValues has
     * run with inverseDirty set.
     */
    public boolean inverseValid;

    public MatrixCache(Function2 source) {
        this.source = source;
        matrixDirty = true;
        inverseDirty = true;
        inverseValid = true;
    }

    /** Returns the inverse values, or null when the matrix cannot be inverted. */
    public final float[] getInverseValues(Object receiver) {
        float[] values = inverseValues;
        if (values == null) {
            values = MatrixValues.create();
            inverseValues = values;
        }
        if (inverseDirty) {
            final float[] matrixValues = getMatrixValues(receiver);
            // invertMatrix4x4 writes into the reused array and returns whether the inversion
            // succeeded.
            inverseValid = VectorIconUtils.invertMatrix4x4(matrixValues, values);
            inverseDirty = false;
        }
        // A matrix that cannot be inverted gives null on every call until invalidate marks the
        // inverse dirty again.
        if (inverseValid) return values;
        else                      return null;
    }

    public final float[] getMatrixValues(Object receiver) {
        float[] values = matrixValues;
        if (values == null) {
            values = MatrixValues.create();
            matrixValues = values;
        }

        // Cached values ignore the receiver argument, so a different receiver gets the old values
        // until invalidate is called.
        if (!matrixDirty) return values;

        Matrix matrix = this.matrix;
        if (matrix == null) {
            matrix = new Matrix();
            this.matrix = matrix;
        }

        source.invoke(receiver, matrix);

        // Values are only refreshed when the matrix changed; the two Matrix objects are swapped so
        // the next call fills the older one.
        Matrix previousMatrix = this.previousMatrix;
        if (previousMatrix == null || !matrix.equals(previousMatrix)) {
            ModifierUtils.copyValues(matrix, values);
            // On the first change this.matrix becomes null, and a new Matrix is created on the
            // next refresh. When the new matrix equals the previous one, no swap happens and the
            // same object is refilled next time.
            this.matrix = previousMatrix;
            this.previousMatrix = matrix;
        }

        matrixDirty = false;
        return values;
    }

    /**
     * Only flags are set here; the recomputation waits for the next getter call.
     */
    public final void invalidate() {
        matrixDirty = true;
        inverseDirty = true;
    }
}
