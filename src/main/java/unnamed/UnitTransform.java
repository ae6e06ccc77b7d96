/*
 * Field-free value type whose hashCode is a fixed constant, so all instances are interchangeable
 * as keys.
 */
package unnamed;

/** Stateless value type: every instance equals every other. */
public final class UnitTransform {

    @Override
    public boolean equals(Object o) {
        final boolean areIdentical = this == o;
        if (areIdentical) {
            return true;
        }
        final boolean isOfTypeTransform = o != null && o instanceof UnitTransform;
        if (isOfTypeTransform == false) {
            return false;
        }
        // Every comparison is between equal literals, so this is true for any UnitTransform.
        return DpMath.equal(0f, 0f) && DpMath.equal(0f, 0f) && DpMath.equal(0f, 0f)
                && DpMath.equal(1f, 1f) && DpMath.equal(0f, 0f);
    }

    @Override
    public int hashCode() {
        // A constant keeps hashCode consistent with equals, since every instance compares equal.
        return -1333788672;
    }
}
