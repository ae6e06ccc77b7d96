/*
 * A CancellationException whose kind byte decides both its message and the stack trace it records.
 * fillInStackTrace never captures the real call stack; it installs a fixed array chosen by kind.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class CoroutineCancellation extends CancellationException {
    public final byte kind;

    /**
     * This instance has kind 0, so its message is null; only kind 1 gets the built-in text.
     */
    public static final CoroutineCancellation leftComposition = new CoroutineCancellation((byte) 0);

    public CoroutineCancellation(byte kind) {
        super(kind == 1 ? "The coroutine scope left the composition" : null);
        // set before the super call so fillInStackTrace sees the kind
        this.kind = kind;
        fillInStackTrace();
    }

    @Override
    public Throwable fillInStackTrace() {
        // Kinds 1, 3 and 4 get an empty array, and kind 2, kind 0 and any other value all get the
        // same q5.A.
        switch (kind) {
            case 0: {
                this.setStackTrace(q5.A);
                return this;
            }
            case 1: {
                this.setStackTrace(new StackTraceElement[0]);
                return this;
            }
            case 2: {
                this.setStackTrace(q5.A);
                return this;
            }
            case 3: {
                this.setStackTrace(new StackTraceElement[0]);
                return this;
            }
            case 4: {
                this.setStackTrace(new StackTraceElement[0]);
                return this;
            }
            default: {
                this.setStackTrace(q5.A);
                return this;
            }
        }
    }

    /**
     * Lets the caller choose the message independently of kind.
     */
    public CoroutineCancellation(String message, byte kind) {
        super(message);
        this.kind = kind;
        fillInStackTrace();
    }
}
