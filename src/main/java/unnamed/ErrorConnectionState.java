/*
 * Status of a terminal whose connection broke after it had been connected: the connect loop waits
 * a moment and tries again, and cause says what broke.
 */
package unnamed;

/** Connection problem, retrying. */
public class ErrorConnectionState extends ConnectionState {
    public ErrorConnectionState(ErrorInfo cause) {
        super(cause);
    }
}
