// Stand-in for the done action of androidx.compose.foundation.text.KeyboardActions.
package unnamed;

public interface CompletionListener {
    void onDone();
}
