// Stand-in for the task a host view runs after a frame to take a released platform view holder out
// of its hierarchy (kind 1).
package unnamed;

public final class HostViewTask implements Runnable {
    public final HostView host;
    public final EmbeddedViewHolder holder;
    public final byte kind;

    public HostViewTask(HostView host, EmbeddedViewHolder holder, byte kind) {
        this.host = host;
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void run() {
        host.removeView(holder);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof HostViewTask && ((HostViewTask) other).host == host && ((HostViewTask) other).holder == holder
                && ((HostViewTask) other).kind == kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(host) * 31 + System.identityHashCode(holder);
    }
}
