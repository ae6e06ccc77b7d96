// Stand-in for the values of a Modifier.graphicsLayer element, as its block copies them into the
// layer scope: translation, scale, shadow, rotation, shape, clip, transform origin and size.
package unnamed;

public class LayerSpec {
    public float translationX;
    public float translationY;
    public float scaleX = 1f;
    public float shadowElevation;
    public float rotationX;
    public float rotationZ;
    public long ambientShadowColor;
    public Shape shape = DefaultShape.RECTANGLE;
    public boolean clip;
    /** TransformOrigin.Center: both fractions 0.5, packed as floats. */
    public long transformOrigin = ((long) Float.floatToRawIntBits(0.5f) << 32) | (Float.floatToRawIntBits(0.5f) & 0xffffffffL);
    public long size;
}
