/*
 * Value handed to a screen's action callback (BranchedAction opcode 1): the callback receives the
 * payload as it is and reads whatever the implementing type carries.
 */
package unnamed;

/** Payload of an action callback. */
public interface ActionPayload {
}
