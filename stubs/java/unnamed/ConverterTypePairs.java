// Stand-in for the Offset saver of androidx.compose.ui.text.SaversKt: saved as a point, restored to
// an Offset.
package unnamed;

public final class ConverterTypePairs {
    public static final ConverterTypePair DEFAULT = new ConverterTypePair(ConverterType.TYPE_16, ConverterType.TYPE_17);

    private ConverterTypePairs() {
    }
}
