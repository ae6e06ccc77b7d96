/*
 * Takes a local gamepad over for the app's own screens: the gamepad manager calls release when the
 * player presses Start and Back together, after it has let go of the pad's buttons on the host.
 */
package unnamed;

/** Gamepad hand-over to the UI. */
public interface InputCallback {
    void release();
}
