/*
 * An HTTP answer outside 200-299 from the update server; statusCode is the code.
 */
package unnamed;

import java.io.IOException;

/** HTTP error of the updater. */
public final class HttpStatusException extends IOException {
    public final int statusCode;

    public HttpStatusException(int statusCode) {
        this.statusCode = statusCode;
    }
}
