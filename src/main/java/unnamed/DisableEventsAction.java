/*
 * Marks the semantics it builds as disabled once target has been set.
 */
package unnamed;

public final class DisableEventsAction extends AbstractFlowOperator implements SemanticsPropertyOwner {
    public ActionSink target;

    @Override
    public final void disableEvents(SemanticsBuilder builder) {
        // Throws NullPointerException when target is unset.
        target.getClass();
        builder.setEnabled(false);
    }
}
