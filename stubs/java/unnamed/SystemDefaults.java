// Stand-in for kotlinx.coroutines' system-property defaults read while the Main dispatcher loads (no property is set).
package unnamed;

public final class SystemDefaults {
    public static final int DEFAULT_VALUE = 0;

    private SystemDefaults() {
    }
}
