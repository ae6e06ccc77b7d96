/*
 * Status of a terminal that ended for good: the session closed without a retry (kicked, code
 * changed, ...) with the reason in cause, or the user closed it (INSTANCE, no cause). The screen
 * shows the reason and offers only to close.
 */
package unnamed;

/** Ended, with the reason when there is one. */
public class ClosedState extends ConnectionState {
    /** Closed by the user: close() publishes it unless a failure is shown. */
    public static final ClosedState INSTANCE = new ClosedState(null);

    public ClosedState(ErrorInfo cause) {
        super(cause);
    }
}
