/*
 * The per-dimension animations of a vectorized animation built from one float animation: every
 * dimension of the vector animates with that same float animation.
 */
package unnamed;

public final class SourceAdapter implements ConverterList {
    public final FloatSpec source;

    public SourceAdapter(FloatSpec source) {
        this.source = source;
    }

    @Override
    public FloatSpec get(int index) {
        return this.source;
    }
}
