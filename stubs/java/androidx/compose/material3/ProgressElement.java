// Stand-in for the semantics of androidx.compose.material3 progress indicators: an indeterminate
// progress (progress NaN) or a fraction done.
package androidx.compose.material3;

import unnamed.ModifierElement;

public final class ProgressElement extends ModifierElement {
    public final float progress;

    public ProgressElement(float progress) {
        this.progress = progress;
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
