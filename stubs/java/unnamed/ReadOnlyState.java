// Stand-in for the read-only mode of a text field: mode 1 is read-only, any other editable.
package unnamed;

public final class ReadOnlyState {
    public final int mode;

    public ReadOnlyState(int mode) {
        this.mode = mode;
    }
}
