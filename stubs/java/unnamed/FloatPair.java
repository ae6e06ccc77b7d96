// Stand-in for a boxed androidx.compose.ui.geometry.Size: width and height.
package unnamed;

public final class FloatPair {
    public final float first;
    public final float second;

    public FloatPair(float first, float second) {
        this.first = first;
        this.second = second;
    }
}
