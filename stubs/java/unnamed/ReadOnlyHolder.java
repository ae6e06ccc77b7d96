// Stand-in for the value of the read-only composition local of text fields: a state holding the
// field's ReadOnlyState.
package unnamed;

import androidx.compose.runtime.MutableState;

public final class ReadOnlyHolder {
    public final MutableState state;

    public ReadOnlyHolder(MutableState state) {
        this.state = state;
    }
}
