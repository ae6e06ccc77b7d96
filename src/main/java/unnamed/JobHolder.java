/*
 * Immutable holder for a single nj0 reference, fixed at construction.
 */
package unnamed;
import kotlinx.coroutines.Job;

public final class JobHolder {
    public final Job payload;

    public JobHolder(Job payload) {
        super();
        this.payload = payload;
    }
}
