/*
 * The state value ComposeContentLambda's box reads: a progress indicator is shown while enabled.
 */
package unnamed;

public abstract class ToggleState {
    public boolean enabled;
}
