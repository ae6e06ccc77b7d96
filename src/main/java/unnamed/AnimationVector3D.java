/*
 * Holds three mutable float components addressed by index 0 to 2, so that generic animation code
 * can read, write, clear and create vectors of this shape through AnimationVector without knowing
 * the field names.
 */
package unnamed;

public final class AnimationVector3D extends AnimationVector {
    public float v1;
    public float v2;
    public float v3;

    public AnimationVector3D(float f1, float f2, float f3) {
        this.v1 = f1;
        this.v2 = f2;
        this.v3 = f3;
    }

    /**
     * Index 0 maps to v1, 1 to v2 and 2 to v3; any other index, including a negative one, returns
     * 0.0f instead of throwing.
     */
    @Override
    public final float get(int i) {
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return 0.0f;
                }
                return this.v3;
            }
            return this.v2;
        }
        return this.v1;
    }

    @Override
    public final int getSize() {
        return 3;
    }

    @Override
    public final AnimationVector newZeroVector() {
        return new AnimationVector3D(0.0f, 0.0f, 0.0f);
    }

    @Override
    public final void reset() {
        this.v1 = 0.0f;
        this.v2 = 0.0f;
        this.v3 = 0.0f;
    }

    /**
     * A write to an index outside 0..2 is silently dropped, matching get's treatment of such
     * indices.
     */
    @Override
    public final void set(float f, int i) {
        if (i == 0) {
            this.v1 = f;
            return;
        }
        if (i != 1) {
            if (i != 2) {
                return;
            }
            this.v3 = f;
        } else {
            this.v2 = f;
        }
    }

    /**
     * Components are compared with float ==, so a vector holding NaN never equals anything, while
     * 0.0f and -0.0f compare equal.
     */
    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof AnimationVector3D) {
            AnimationVector3D animationVector3D = (AnimationVector3D) obj;
            if (animationVector3D.v1 == this.v1 && animationVector3D.v2 == this.v2 && animationVector3D.v3 == this.v3) {
                return true;
            }
        }
        return false;
    }

    /**
     * Mixes v1, then v2, then v3 with multiplier 31, so swapping two components changes the hash.
     */
    @Override
    public final int hashCode() {
        return Float.hashCode(this.v3) + MathUtils.hashCombineFloat(this.v2, Float.hashCode(this.v1) * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnimationVector3D: v1 = " + this.v1 + ", v2 = " + this.v2 + ", v3 = " + this.v3;
    }
}
