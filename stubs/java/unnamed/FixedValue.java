// Stand-in for the constant lambdas of androidx.compose.foundation.lazy (the key or content type of
// a single item, { value } for every index).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class FixedValue implements Function1<Object, Object> {
    public final Object value;
    public final byte kind;

    public FixedValue(Object value, byte kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object index) {
        return value;
    }
}
