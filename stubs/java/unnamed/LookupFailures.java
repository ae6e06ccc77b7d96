// Stand-in for kotlin.collections' failure when no element matches a predicate (first { }).
package unnamed;

import java.util.NoSuchElementException;

public final class LookupFailures {
    private LookupFailures() {
    }

    public static void raise(String message) {
        throw new NoSuchElementException(message);
    }
}
