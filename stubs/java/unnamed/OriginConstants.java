// Stand-in for the TransformOrigin companion load the graphics layer reads and drops.
package unnamed;

public final class OriginConstants {
    public static final int loadMarker = 0;

    private OriginConstants() {
    }
}
