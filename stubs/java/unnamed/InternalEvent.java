// Stand-in for a pointer event built for dispatch: the per-pointer changes keyed by id, with the input they came from.
package unnamed;

public final class InternalEvent {
    public final Object changes;
    public final Object input;

    public InternalEvent(Object changes, Object input) {
        this.changes = changes;
        this.input = input;
    }
}
