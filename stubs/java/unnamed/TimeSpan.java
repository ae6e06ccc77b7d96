// Stand-in for a boxed androidx.compose.ui.graphics.Color as the text savers restore it (the
// packed colour long in value). DEFAULT_VALUE is the companion load the callers read and drop.
package unnamed;

public final class TimeSpan {
    public static final int DEFAULT_VALUE = 0;

    public final long value;

    public TimeSpan(long value) {
        this.value = value;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TimeSpan && ((TimeSpan) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }
}
