// Stand-in for the atomic helper of androidx.concurrent's resolvable future: it binds a waiter
// node (QueueNode) to the thread that waits on it.
package unnamed;

public final class FutureState {
    public static final Helper helper = new Helper();

    private FutureState() {
    }

    /** Writes the waiter fields. */
    public static final class Helper {
        public void setThread(QueueNode node, Thread thread) {
            node.thread = thread;
        }
    }
}
