/*
 * Final status of a session or terminal that ended on an error; cause says why (kind and detail
 * as the relay reported them, or as the app made them up for local failures). A session keeps a
 * FailedState when it is closed afterwards, so the screen can still show the reason.
 */
package unnamed;

/** Ended on an error. */
public class FailedState extends ConnectionState {
    public FailedState(ErrorInfo cause) {
        super(cause);
    }
}
