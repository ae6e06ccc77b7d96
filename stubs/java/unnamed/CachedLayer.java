// Stand-in for the ripple's state layer: drawn over a node's content with a radius and a colour.
package unnamed;

public abstract class CachedLayer {
    public abstract void draw(LayerDrawScope scope, float radius, long color);
}
