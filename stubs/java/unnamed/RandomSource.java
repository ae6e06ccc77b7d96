// Stand-in for kotlin's platform random source: holder and generator both lead to kotlin.random.Random.Default.
package unnamed;

public final class RandomSource {
    public static final RandomHolder holder = RandomHolder.provider;
    public static final RandomHolder generator = RandomHolder.provider;

    private RandomSource() {
    }
}
