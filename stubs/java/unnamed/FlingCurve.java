// Stand-in for androidx.compose.foundation.gestures.AndroidFlingSpline: the fling position and
// velocity coefficients at a fraction of the fling's duration, from the OverScroller spline.
package unnamed;

public final class FlingCurve {
    private static final int SAMPLES = 100;
    private static final float[] POSITION = new float[SAMPLES + 1];
    private static final float[] TIME = new float[SAMPLES + 1];

    static {
        float xMin = 0.0f;
        float yMin = 0.0f;
        final float startTension = 0.5f;
        final float endTension = 1.0f;
        final float p1 = 0.175f;
        final float p2 = 0.35f;
        for (int i = 0; i < SAMPLES; i++) {
            float alpha = (float) i / SAMPLES;
            float xMax = 1.0f;
            float x;
            float tx;
            float coef;
            while (true) {
                x = xMin + (xMax - xMin) / 2.0f;
                coef = 3.0f * x * (1.0f - x);
                tx = coef * ((1.0f - x) * p1 + x * p2) + x * x * x;
                if (Math.abs(tx - alpha) < 1.0e-5f) {
                    break;
                }
                if (tx > alpha) {
                    xMax = x;
                } else {
                    xMin = x;
                }
            }
            POSITION[i] = coef * ((1.0f - x) * startTension + x) + x * x * x;
            float yMax = 1.0f;
            float y;
            float dy;
            while (true) {
                y = yMin + (yMax - yMin) / 2.0f;
                coef = 3.0f * y * (1.0f - y);
                dy = coef * ((1.0f - y) * startTension + y) + y * y * y;
                if (Math.abs(dy - alpha) < 1.0e-5f) {
                    break;
                }
                if (dy > alpha) {
                    yMax = y;
                } else {
                    yMin = y;
                }
            }
            TIME[i] = coef * ((1.0f - y) * p1 + y * p2) + y * y * y;
        }
        POSITION[SAMPLES] = 1.0f;
        TIME[SAMPLES] = 1.0f;
    }

    private FlingCurve() {
    }

    /** The distance and velocity coefficients at time (a fraction of the duration, 0..1). */
    public static Result at(float time) {
        int index = (int) (SAMPLES * time);
        float distanceCoefficient = 1.0f;
        float velocityCoefficient = 0.0f;
        if (index < SAMPLES) {
            float tInf = (float) index / SAMPLES;
            float tSup = (float) (index + 1) / SAMPLES;
            float dInf = POSITION[index];
            float dSup = POSITION[index + 1];
            velocityCoefficient = (dSup - dInf) / (tSup - tInf);
            distanceCoefficient = dInf + (time - tInf) * velocityCoefficient;
        }
        return new Result(distanceCoefficient, velocityCoefficient);
    }

    /** AndroidFlingSpline.FlingResult. */
    public static final class Result {
        public final float distanceCoefficient;
        public final float velocityCoefficient;

        public Result(float distanceCoefficient, float velocityCoefficient) {
            this.distanceCoefficient = distanceCoefficient;
            this.velocityCoefficient = velocityCoefficient;
        }
    }
}
