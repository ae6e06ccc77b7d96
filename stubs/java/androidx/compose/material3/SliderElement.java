// Stand-in for the semantics of androidx.compose.material3.Slider (progress range, set progress):
// setValue(...) coerces a value into the range and hands it to the slider's onValueChange, then
// onValueChangeFinished, as a drag would.
package androidx.compose.material3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import unnamed.ModifierElement;
import unnamed.ActionEntry;
import unnamed.SemanticKeys;
import unnamed.SemanticsBuilder;
import unnamed.SemanticsPropertyOwner;

public final class SliderElement extends ModifierElement implements SemanticsPropertyOwner {
    public final float value;
    public final float min;
    public final float max;
    public final boolean enabled;
    public final Function1 onValueChange;
    public final Function0 onValueChangeFinished;

    public SliderElement(float value, float min, float max, boolean enabled, Function1 onValueChange, Function0 onValueChangeFinished) {
        this.value = value;
        this.min = min;
        this.max = max;
        this.enabled = enabled;
        this.onValueChange = onValueChange;
        this.onValueChangeFinished = onValueChangeFinished;
    }

    public boolean setValue(float newValue) {
        if (!enabled || onValueChange == null) {
            return false;
        }
        onValueChange.invoke(Math.max(min, Math.min(max, newValue)));
        if (onValueChangeFinished != null) {
            onValueChangeFinished.invoke();
        }
        return true;
    }

    /** The value and range (a float[] {value, min, max}), the set-progress action (it takes a Number) and the disabled flag. */
    @Override
    public void applySemantics(SemanticsBuilder receiver) {
        receiver.set(SemanticKeys.PROGRESS_BAR_RANGE_INFO, new float[] {value, min, max});
        receiver.set(SemanticKeys.SET_PROGRESS, new ActionEntry(null, (kotlin.jvm.functions.Function1<Object, Boolean>) v -> setValue(((Number) v).floatValue())));
        receiver.setEnabled(enabled);
    }

    @Override
    protected Object[] values() {
        return new Object[] {value, min, max, enabled, onValueChange, onValueChangeFinished};
    }

    @Override
    public String toString() {
        return "Slider(" + value + " in " + min + ".." + max + (enabled ? "" : ", disabled") + ")";
    }
}
