/*
 * Calls ee0.k with the stored radius, the composer and a fixed ea0.W(7), then returns uv1.a.
 */
package unnamed;

public final class RadiusLambda implements i50 {
    public final float radius;

    /**
     * The int argument is not stored.
     */
    public RadiusLambda(float f, int i) {
        this.radius = f;
    }

    @Override
    public Object i(Object composer, Object flags) {
        wn composerImpl = (wn) composer;
        ((Integer) flags).getClass();
        ee0.k(this.radius, composerImpl, ea0.W(7));
        return uv1.a;
    }
}
