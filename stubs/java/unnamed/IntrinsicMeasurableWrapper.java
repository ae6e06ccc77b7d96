// Stand-in for androidx.compose.ui.layout.DefaultIntrinsicMeasurable as the text intrinsics build
// it; see IntrinsicSpec.
package unnamed;

public final class IntrinsicMeasurableWrapper extends IntrinsicSpec {
    public IntrinsicMeasurableWrapper(Measurable measurable, int minMax, int widthHeight, byte kind) {
        super(measurable, minMax, widthHeight, kind);
    }
}
