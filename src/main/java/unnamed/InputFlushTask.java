/*
 * Runs on an InputBatcher's thread and sends the events it holds: kind 0 for a batch that is due,
 * kind 1 for the last batch when the session closes.
 */
package unnamed;

/** Input batch sender. */
public final class InputFlushTask implements Runnable {
    public final InputBatcher batcher;
    public final byte kind;

    public InputFlushTask(InputBatcher batcher, byte kind) {
        this.batcher = batcher;
        this.kind = kind;
    }

    @Override
    public final void run() {
        batcher.flush();
    }
}
