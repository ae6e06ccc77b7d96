// Stand-in facade under an invented name whose launch members now live in CoroutineHelpers; what remains is the
// compose-ui lookup find(node, local), which reads a composition local at a modifier node (NodeLocals.currentValueOf).
// Other layers append their members at the end.
package unnamed;

import androidx.compose.runtime.CompositionLocal;

public final class Coroutines {
    private Coroutines() {
    }

    public static <T> T find(Object node, CompositionLocal local) {
        return (T) NodeLocals.currentValueOf(node, local);
    }
}
