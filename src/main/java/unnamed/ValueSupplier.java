/*
 * Source that also exposes a current value through getValue.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

public interface ValueSupplier extends kotlin.jvm.functions.Function0 {
    Object getValue();

    // Function0.invoke, so that the project's suppliers run wherever a Function0 is expected.
    @Override
    default Object invoke() {
        return getValue();
    }
}
