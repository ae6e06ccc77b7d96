// Stand-in for kotlin.Triple under the project's spelling: three values read through the fields first, second, third.
package unnamed;

import java.util.Objects;

public final class TimedPoint {
    public final Object first;
    public final Object second;
    public final Object third;

    public TimedPoint(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof TimedPoint)) {
            return false;
        }
        TimedPoint that = (TimedPoint) other;
        return Objects.equals(first, that.first) && Objects.equals(second, that.second) && Objects.equals(third, that.third);
    }

    @Override
    public int hashCode() {
        return Objects.hash(first, second, third);
    }

    @Override
    public String toString() {
        return "(" + first + ", " + second + ", " + third + ")";
    }
}
