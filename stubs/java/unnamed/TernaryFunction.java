// Stand-in for kotlin.jvm.functions.Function3 under the project's spelling: implementors override combine; invoke and apply bridge to it.
package unnamed;

import kotlin.jvm.functions.Function3;

public interface TernaryFunction<A, B, C, R> extends Function3<A, B, C, R> {
    R combine(A first, B second, C third);

    @Override
    default R invoke(A first, B second, C third) {
        return combine(first, second, third);
    }

    default R apply(A first, B second, C third) {
        return combine(first, second, third);
    }
}
