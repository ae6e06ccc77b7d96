/*
 * Returns its input unchanged, serving as a no-op FloatConverter.
 */
package unnamed;

public final class IdentityFloatConverter implements FloatConverter {
    @Override
    public final float convert(float f) {
        return f;
    }
}
