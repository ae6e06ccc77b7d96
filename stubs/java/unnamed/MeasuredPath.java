// Stand-in for androidx.compose.ui.graphics.AndroidPathMeasure over android.graphics.PathMeasure:
// segment appends the part of the measured path between two distances to a destination path.
package unnamed;

import android.graphics.PathMeasure;

public final class MeasuredPath {
    public final PathMeasure measure;

    public MeasuredPath(PathMeasure measure) {
        this.measure = measure;
    }

    public MeasuredPath() {
        this(new PathMeasure());
    }

    public boolean segment(float startDistance, float stopDistance, PathWrapper destination) {
        return measure.getSegment(startDistance, stopDistance, destination.path, true);
    }
}
