/*
 * Linked waiter node holding a thread and a next link; the default constructor records the calling
 * thread, while SENTINEL holds none.
 */
package unnamed;

public final class QueueNode {
    public static final QueueNode SENTINEL = new QueueNode(0);
    public volatile Thread thread;
    public volatile QueueNode next;

    public QueueNode() {
        FutureState.helper.setThread(this, Thread.currentThread());
    }

    // Creates a node that is not bound to the current thread
    public QueueNode(int marker) {}
}
