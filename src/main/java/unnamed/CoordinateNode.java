/*
 * Describes a node in a coordinate hierarchy. It maps points packed into longs between itself, its
 * parent, the root and the window, and fills transform matrices and bounds relative to another
 * node.
 */
package unnamed;

public interface CoordinateNode {
    boolean isAttached();

    long mapToParent(long point);

    void transformMatrix(float[] matrix);

    void transformFrom(CoordinateNode sourceCoordinates, float[] matrix);

    Bounds localBoundsIn(CoordinateNode sourceCoordinates, boolean clipBounds);

    long getPackedSize();

    long windowToLocal(long point);

    long localToWindow(long point);

    long localToRoot(long point);

    long positionIn(CoordinateNode parent, long point);

    CoordinateNode getParent();

    CoordinateNode getRoot();
}
