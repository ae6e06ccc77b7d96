// Stand-in for the layout node as a depth-sorted set holds it: only attached nodes may be added.
package unnamed;

public interface TreeNode {
    boolean isAttached();
}
