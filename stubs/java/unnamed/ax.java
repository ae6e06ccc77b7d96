// Stand-in for the cancellation cause a dismissed popup's job is cancelled with.
package unnamed;

import java.util.concurrent.CancellationException;

public final class ax {
    public static final CancellationException a = new CancellationException("Dismissed");

    private ax() {
    }
}
