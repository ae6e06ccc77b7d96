// Stand-in facade for kotlin's failure helpers (NoWhenBranchMatchedException, check/require failures) under the project's spelling.
package unnamed;

import kotlin.NoWhenBranchMatchedException;

public final class Assertions {
    private Assertions() {
    }

    public static void noWhenBranchMatched() {
        throw new NoWhenBranchMatchedException();
    }

    /** A failed check() without a message. */
    public static void fail() {
        throw new IllegalStateException("Check failed.");
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }
}
