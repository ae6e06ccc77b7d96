// Stand-in for the draw block of a graphics layer: draws with the given draw parameters.
package unnamed;

public interface DrawCallback {
    void onDraw(DrawParams params);
}
