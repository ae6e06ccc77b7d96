// Stand-in for androidx.compose.animation.core.AnimationVector: a fixed-size vector of floats that
// animations run on, under both spellings its callers use (getSize/size,
// newZeroVector/newVector).
package unnamed;

public abstract class AnimationVector {
    public abstract float get(int index);

    public abstract void set(float value, int index);

    public abstract int getSize();

    public abstract AnimationVector newZeroVector();

    public abstract void reset();

    public final int size() {
        return getSize();
    }

    public final AnimationVector newVector() {
        return newZeroVector();
    }
}
