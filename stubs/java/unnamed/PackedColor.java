// Stand-in for a boxed androidx.compose.ui.graphics.Color (the packed colour long).
package unnamed;

public final class PackedColor {
    public final long value;

    public PackedColor(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PackedColor && ((PackedColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
