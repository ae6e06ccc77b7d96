/*
 * A text-input event handed to a screen's callback (BranchedAction opcode 10): the input it came
 * from and a code saying what happened to it, 0 being the plain submit.
 */
package unnamed;

/** Action on a text input. */
public final class TextInputAction {
    public final TextInput input;
    public final byte code;

    public TextInputAction(TextInput input, byte code) {
        this.input = input;
        this.code = code;
    }
}
