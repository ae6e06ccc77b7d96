// Stand-in facade for kotlin's throw helpers (error/check/require/NoWhenBranchMatched/NoSuchElement) under the project's
// spellings. The name is also used as a small tagged value (new Environment2(kind), TerminalScreen's parameter): the
// constructor keeps the kind; owners of that role (compose-ui) append its members at the end.
package unnamed;

import java.util.NoSuchElementException;
import kotlin.NoWhenBranchMatchedException;

public class Environment2 {
    public final byte kind;

    public Environment2(byte kind) {
        this.kind = kind;
    }

    // ---- kotlin-stdlib: error() / check() ----

    public static void fail(String message) {
        throw new IllegalStateException(message);
    }

    public static void throwIllegalState(String message) {
        throw new IllegalStateException(message);
    }

    public static void failState(String message) {
        throw new IllegalStateException(message);
    }

    public static void check(String message) {
        throw new IllegalStateException(message);
    }

    /** A failed check whose message is prefix followed by the offending value. */
    public static void checkWithValue(Object value, String prefix) {
        throw new IllegalStateException(prefix + value);
    }

    // ---- kotlin-stdlib: require() ----

    public static void throwIllegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void failArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void illegalArgument(String message) {
        throw new IllegalArgumentException(message);
    }

    public static void reportError(String message) {
        throw new IllegalArgumentException(message);
    }

    // ---- kotlin-stdlib: when / iterator ends ----

    /** A when with no matching branch. */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    public static void throwNoSuchElement() {
        throw new NoSuchElementException();
    }

    /** next() past the end of an iterator. */
    public static void u() {
        throw new NoSuchElementException();
    }

    /** next() past the end of an array iterator, with the index error's message. */
    public static void h(String message) {
        throw new NoSuchElementException(message);
    }

    /** A listener of a type that cannot be used here (the cast that always fails). */
    public static void w() {
        throw new ClassCastException();
    }
}
