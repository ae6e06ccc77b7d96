// Stand-in for androidx.compose.animation.core.AnimationVector1D: a one-float animation vector.
package unnamed;

public final class Vector extends AnimationVector {
    public float value;

    public Vector(float value) {
        this.value = value;
    }

    @Override
    public float get(int index) {
        return index == 0 ? value : 0.0f;
    }

    @Override
    public void set(float value, int index) {
        if (index == 0) {
            this.value = value;
        }
    }

    @Override
    public int getSize() {
        return 1;
    }

    @Override
    public AnimationVector newZeroVector() {
        return new Vector(0.0f);
    }

    @Override
    public void reset() {
        value = 0.0f;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Vector && ((Vector) o).value == value;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(value);
    }

    @Override
    public String toString() {
        return "AnimationVector1D: value = " + value;
    }
}
