// Stand-in for the pointer-input file class instance that callers load before pointerInput.
package unnamed;

public final class PointerInputMarker {
}
