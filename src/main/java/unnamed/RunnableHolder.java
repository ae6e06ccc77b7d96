/*
 * Holds at most one pending task. TaskRunnable kind 7 runs the held task once and then clears it,
 * so a task set again while it runs is kept for the next pass only if it is set after the clear.
 */
package unnamed;

/** A slot for one pending Runnable. */
public class RunnableHolder {
    /** The task still to run, or null when nothing is pending. */
    public Runnable task;

    public RunnableHolder() {
    }

    public RunnableHolder(Runnable task) {
        this.task = task;
    }
}
