// Stand-in (obfuscated name) for kotlin.collections.CollectionsKt.removeAll(iterable, predicate).
package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

public final class oj {
    private oj() {
    }

    public static boolean N(Iterable iterable, Function1 predicate) {
        return CollectionsKt.removeAll(iterable, predicate);
    }
}
