/*
 * Offset of the terminal's key bar (kind 6): it moves up by the soft keyboard's height in px, so
 * it stays right above the keyboard. The result is a packed IntOffset.
 */
package unnamed;

/** Key bar offset. */
public final class BottomOffset implements Transform {
    public final int imeBottom;
    public final byte kind;

    public BottomOffset(int imeBottom, byte kind) {
        this.imeBottom = imeBottom;
        this.kind = kind;
    }

    @Override
    public final Object transform(Object density) {
        return VectorIconUtils.packInts(0, -imeBottom);
    }
}
