// Stand-in for the predicate of filterNotNull (kind 18): true for null, so FilteringSequence(sendWhen = false) drops nulls.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class kb implements Function1 {
    public final byte kind;

    public kb(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        return value == null;
    }
}
