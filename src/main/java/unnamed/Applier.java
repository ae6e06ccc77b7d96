/*
 * Single-method callback that runs against a scope and a resume handle.
 */
package unnamed;

public interface Applier {
    Object execute(ApplyScope scope, ResumeHandle handle);
}
