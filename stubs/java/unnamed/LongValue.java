// Stand-in for a boxed androidx.compose.ui.graphics.Color restored from its saved long.
package unnamed;

public final class LongValue {
    public final long value;

    public LongValue(long value) {
        this.value = value;
    }
}
