/*
 * Plays a rumble the host asked for on a local gamepad: pad number, strength of the large and the
 * small motor (0 stops). The session screen attaches its gamepad manager as the session's rumbler.
 */
package unnamed;

/** Rumble target of a session. */
public interface Rumbler {
    void rumble(int pad, int large, int small);
}
