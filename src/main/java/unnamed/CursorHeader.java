/*
 * Geometry of a cursor packet that carries a shape: size and hot spot, the four little-endian
 * u16 at offsets 8, 10, 12 and 14 of the packet header.
 */
package unnamed;

/** Cursor shape geometry. */
public final class CursorHeader {
    public final char width;
    public final char height;
    public final char hotX;
    public final char hotY;

    public CursorHeader(int width, int height, int hotX, int hotY) {
        this.width = (char) width;
        this.height = (char) height;
        this.hotX = (char) hotX;
        this.hotY = (char) hotY;
    }
}
