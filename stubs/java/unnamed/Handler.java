// Stand-in for androidx.compose.foundation.lazy.layout.IntervalList.Interval: a run of size items
// from startIndex, all described by one value (a lazy list interval).
package unnamed;

public final class Handler {
    public final int startIndex;
    public final int size;
    public final Object value;

    public Handler(int startIndex, int size, Object value) {
        this.startIndex = startIndex;
        this.size = size;
        this.value = value;
    }

    @Override
    public String toString() {
        return "Interval(" + startIndex + ", " + size + ", " + value + ")";
    }
}
