// Stand-in for the semantics of androidx.compose.material3 progress indicators: an indeterminate
// progress (progress NaN) or a fraction done.
package androidx.compose.material3;

import unnamed.ModifierElement;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class ProgressElement extends ModifierElement implements SemanticsPropertyOwner {
    public final float progress;

    public ProgressElement(float progress) {
        this.progress = progress;
    }

    /** The progress (a float[] {value, 0, 1}, value NaN when indeterminate). */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        receiver.set(SemanticKeys.PROGRESS_BAR_RANGE_INFO, new float[] {progress, 0.0f, 1.0f});
    }

    @Override
    protected Object[] values() {
        return new Object[] {progress};
    }

    @Override
    public String toString() {
        return Float.isNaN(progress) ? "Progress(indeterminate)" : "Progress(" + progress + ")";
    }
}
