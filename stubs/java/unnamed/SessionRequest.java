// Stand-in for the start request of a platform text input session: the value, the service and the
// IME options a session would open the input connection with.
package unnamed;

public final class SessionRequest {
    public final Dimensions value;
    public final TextInputSession service;
    public final ImeAction imeAction;
    public final KeyboardOptions keyboardOptions;
    public final Listener onImeActionPerformed;
    public final byte kind;

    public SessionRequest(Dimensions value, TextInputSession service, ImeAction imeAction, KeyboardOptions keyboardOptions, Listener onImeActionPerformed, byte kind) {
        this.value = value;
        this.service = service;
        this.imeAction = imeAction;
        this.keyboardOptions = keyboardOptions;
        this.onImeActionPerformed = onImeActionPerformed;
        this.kind = kind;
    }
}
