// Stand-in for compose-ui's ImmutableBool: a read-only androidx.compose.runtime.State holding a
// value fixed at construction (EmojiCompat reports an already-loaded font through it).
package unnamed;

import androidx.compose.runtime.State;

public final class FixedState implements State {
    private final boolean value;

    public FixedState(boolean value) {
        this.value = value;
    }

    @Override
    public Object getValue() {
        return this.value;
    }
}
