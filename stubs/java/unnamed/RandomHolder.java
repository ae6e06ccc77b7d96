// Stand-in for kotlin.random.Random.Default's holder: provider.random() yields the default random source.
package unnamed;

import kotlin.random.Random;

public final class RandomHolder {
    public static final RandomHolder provider = new RandomHolder();

    private RandomHolder() {
    }

    public Random random() {
        return Random.Default;
    }
}
