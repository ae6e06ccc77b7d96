// Stand-in for a coordinate mapping between two layout coordinates (localPositionOf): map takes a
// packed Offset in fromSpace and returns it in toSpace.
package unnamed;

public abstract class PointMapper {
    public Object fromSpace;
    public Object toSpace;

    public abstract long map(Object fromSpace, long point, Object toSpace);
}
