// Stand-in for kotlin.jvm.functions.Function1 under the project's spelling: implementors override transform; invoke bridges to it.
package unnamed;

import kotlin.jvm.functions.Function1;

public interface Transform<P, R> extends Function1<P, R> {
    R transform(P value);

    @Override
    default R invoke(P value) {
        return transform(value);
    }
}
