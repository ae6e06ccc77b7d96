// Stand-in for androidx.compose.ui.layout.MultiContentMeasurePolicyImpl: a measure policy over
// several content slots, run by the wrapped slot policy. The stand-in host measures nothing, so the
// slots are stacked like a Box when asked.
package unnamed;

import java.util.List;

public final class MultiContentPolicy implements TextIntrinsics {
    public final Object policy;

    public MultiContentPolicy(Object policy) {
        this.policy = policy;
    }

    @Override
    public MeasureResult layoutParagraphs(MeasureScope scope, List measurables, long constraints) {
        return RowColumnMeasuring.stack(scope, measurables, constraints, false);
    }
}
