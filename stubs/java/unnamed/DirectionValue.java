// Stand-in for androidx.compose.ui.text.style.TextDirection (boxed): its int value.
package unnamed;

public final class DirectionValue {
    public final int value;

    public DirectionValue(int value) {
        this.value = value;
    }
}
