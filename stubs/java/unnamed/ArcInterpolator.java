// Stand-in for androidx.compose.animation.core.ArcSpline.Arc: one segment of an arc motion path
// between two points over a time span (mode 1 starts vertical, 2 horizontal, other modes linear).
package unnamed;

public final class ArcInterpolator {
    public final int mode;
    public final float time1;
    public final float time2;
    public final float x1;
    public final float y1;
    public final float x2;
    public final float y2;

    public ArcInterpolator(int mode, float time1, float time2, float x1, float y1, float x2, float y2) {
        this.mode = mode;
        this.time1 = time1;
        this.time2 = time2;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
    }

    /** The point at time t, moving along a quarter ellipse (modes 1, 2) or a straight line. */
    public float[] pointAt(float t) {
        float fraction = time2 == time1 ? 1.0f : Math.max(0.0f, Math.min(1.0f, (t - time1) / (time2 - time1)));
        if (mode == 1 || mode == 2) {
            double angle = fraction * Math.PI / 2.0;
            float sin = (float) Math.sin(angle);
            float cos = (float) Math.cos(angle);
            if (mode == 1) {
                return new float[] {x1 + (x2 - x1) * (1.0f - cos), y1 + (y2 - y1) * sin};
            }
            return new float[] {x1 + (x2 - x1) * sin, y1 + (y2 - y1) * (1.0f - cos)};
        }
        return new float[] {x1 + (x2 - x1) * fraction, y1 + (y2 - y1) * fraction};
    }
}
