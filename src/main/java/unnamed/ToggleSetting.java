/*
 * An on/off setting whose state the session menu shows as the check mark of its sound item.
 */
package unnamed;

/** An on/off setting. */
public interface ToggleSetting {
    boolean isEnabled();
}
