// Stand-in for the accessibility delegate's semantics check: after a layout it looks at the root
// semantics node again. No accessibility service listens on the stand-in device, so no events
// follow; the last root seen is kept.
package unnamed;

public final class SemanticsUpdater {
    public final HostView host;
    public boolean pendingCheck;
    public SemanticNode lastRoot;

    public SemanticsUpdater(HostView host) {
        this.host = host;
    }

    public void checkForSemanticsChanges() {
        lastRoot = host.getSemanticsOwner().getRootNode();
    }
}
