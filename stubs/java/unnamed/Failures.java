// Stand-in facade for kotlin's error()/require()/NoSuchElementException throwers under the project's spellings.
package unnamed;

import java.util.NoSuchElementException;

public final class Failures {
    private Failures() {
    }

    public static void error(String message) {
        throw new IllegalStateException(message);
    }

    /** error(prefix + name), e.g. "can't write " followed by the file name. */
    public static void failFor(String name, String prefix) {
        throw new IllegalStateException(prefix + name);
    }

    public static void noSuchElement(String message) {
        throw new NoSuchElementException(message);
    }

    public static void raise(String message) {
        throw new IllegalArgumentException(message);
    }
}
