/*
 * A job that TaskRunnable kinds 3 and 4 hand to an executor: run processes whatever the worker has
 * queued in one call to process.
 */
package unnamed;

/** Work run by TaskRunnable kinds 3 and 4. */
public interface TaskWorker {
    /** Handles the work queued so far; called on the thread that runs the TaskRunnable. */
    void process();
}
