// Stand-in for androidx.compose.ui.text.style.TextAlign (boxed): its int value.
package unnamed;

public final class DensityValue {
    public final int value;

    public DensityValue(int value) {
        this.value = value;
    }
}
