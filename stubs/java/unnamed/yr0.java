// Stand-in for androidx.compose.foundation.MutatorMutex: serializes the mutations of a state (drags
// of a slider). The stand-in's drags run one at a time on the main thread, so it only keeps a lock.
package unnamed;

public final class yr0 {
    public final Object lock = new Object();

    public yr0() {
    }
}
