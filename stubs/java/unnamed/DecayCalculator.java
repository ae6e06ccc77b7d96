// Stand-in for androidx.compose.foundation.gestures.FlingCalculator (the Android fling physics of
// OverScroller): the distance and duration of a fling for a start velocity, from the friction and
// the screen density.
package unnamed;

public final class DecayCalculator extends SpringSpec {
    private static final float INFLEXION = 0.35f;
    private static final double DECELERATION_RATE = Math.log(0.78) / Math.log(0.9);

    public final float friction;
    public final Density density;
    private final float magicPhysicalCoefficient;

    public DecayCalculator(float friction, Density density) {
        super(0, 0, null);
        this.friction = friction;
        this.density = density;
        // GravityEarth (m/s²) × inches per meter × pixels per inch × 0.84.
        this.magicPhysicalCoefficient = 9.80665f * 39.37f * density.getDensity() * 160.0f * 0.84f;
    }

    private double splineDeceleration(float velocity) {
        return Math.log(INFLEXION * Math.abs(velocity) / (friction * magicPhysicalCoefficient));
    }

    public long flingDuration(float velocity) {
        double l = splineDeceleration(velocity);
        return (long) (1000.0 * Math.exp(l / (DECELERATION_RATE - 1.0)));
    }

    public float flingDistance(float velocity) {
        double l = splineDeceleration(velocity);
        return (float) (friction * magicPhysicalCoefficient * Math.exp(DECELERATION_RATE / (DECELERATION_RATE - 1.0) * l));
    }

    @Override
    public SpringParams paramsFor(float velocity) {
        return new SpringParams(velocity, flingDistance(velocity), flingDuration(velocity));
    }
}
