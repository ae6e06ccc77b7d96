/*
 * Chains steps: andThen returns this when given EmptyModifier.INSTANCE, otherwise wraps both in a
 * CombinedStep.
 */
package unnamed;
import kotlin.jvm.functions.Function2;

public interface Step {

    default Step andThen(Step step) {
        if (step == EmptyModifier.INSTANCE) {
            return this;
        }
        return new CombinedStep(this, step);
    }

    Object fold(Object initial, Function2 operation);

    boolean test(Transform transform);
}
