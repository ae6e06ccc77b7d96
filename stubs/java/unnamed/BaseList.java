// Stand-in for kotlin.collections.AbstractList as the base of ReversibleListView: a real read-only AbstractList
// (subclasses give getSize and get); the constructor's argument is unused.
package unnamed;

public abstract class BaseList extends kotlin.collections.AbstractList {
    protected BaseList(int unused) {
    }
}
