// Stand-in for the draw block a render node records: draws onto the given canvas.
package unnamed;

public interface DrawBlock {
    void draw(CanvasWrapper canvas);
}
