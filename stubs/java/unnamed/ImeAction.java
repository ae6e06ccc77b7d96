// Stand-in for androidx.compose.ui.text.input.ImeAction: the action key the keyboard shows, by its
// int value.
package unnamed;

public final class ImeAction {
    public final int value;

    public ImeAction(int value) {
        this.value = value;
    }
}
