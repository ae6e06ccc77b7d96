/*
 * Single-method contract that turns a packed long and a Density into a float size.
 */
package unnamed;

public interface TextSizeMeasurer {
    float measureSize(long j, Density density);
}
