/*
 * Something that batches output and sends it when flushed. TaskRunnable kind 14 is the posted
 * flush step: it calls the static flush with its target, which sends what is queued.
 */
package unnamed;

/** A batching sink flushed by TaskRunnable kind 14. */
public abstract class Flusher {
    /** Sends whatever has been queued since the last flush. */
    protected abstract void flush();

    /** The step that TaskRunnable kind 14 runs on its target. */
    public static void flush(Flusher flusher) {
        flusher.flush();
    }
}
