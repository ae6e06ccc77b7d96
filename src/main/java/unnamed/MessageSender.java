/*
 * Where the gamepad manager sends its input events: the events, and whether they should go out
 * at once (button changes) rather than with the next batch (stick movement).
 */
package unnamed;

import java.util.List;

/** Gamepad event sink. */
public interface MessageSender {
    void send(List events, Boolean flush);
}
