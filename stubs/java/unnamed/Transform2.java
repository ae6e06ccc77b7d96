// Stand-in for the drawable sources one invented name covers: a graphics Path or ImageBitmap handed
// to a canvas, and a painter drawn by a draw scope.
package unnamed;

public interface Transform2 {
}
