// Stand-in for the seed supplier of generateSequence(seed, next): always yields the seed.
package unnamed;

import kotlin.jvm.functions.Function0;

public final class lc implements Function0 {
    public final Object seed;
    public final byte kind;

    public lc(Object seed, byte kind) {
        this.seed = seed;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return seed;
    }
}
