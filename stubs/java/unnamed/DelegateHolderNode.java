// Stand-in (skeleton, L5a)
package unnamed;

public abstract class DelegateHolderNode {
}
