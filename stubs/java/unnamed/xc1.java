// Stand-in (obfuscated name) for androidx.compose.foundation.gestures.ScrollableState: something
// that consumes scroll deltas and reports how much it used.
package unnamed;

public interface xc1 {
    /** Applies delta px at once; returns the part consumed. */
    float dispatchRawDelta(float delta);
}
