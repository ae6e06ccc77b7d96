/*
 * Immutable holder for a single nj0 reference, fixed at construction.
 */
package unnamed;

public final class JobHolder {
    public final nj0 payload;

    public JobHolder(nj0 payload) {
        super();
        this.payload = payload;
    }
}
