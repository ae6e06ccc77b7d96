// Stand-in for androidx.compose.ui.layout.ContentScale: the scale (two packed floats) that fits a
// source size into a destination size.
package unnamed;

public interface ScaleStrategy {
    long computeScale(long srcSize, long dstSize);
}
