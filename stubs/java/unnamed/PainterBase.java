// Stand-in for the base of a vector's path node (PathComponent's VNode side).
package unnamed;

public abstract class PainterBase extends VNode {
}
