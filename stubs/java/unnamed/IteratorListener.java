// Stand-in for androidx.arch.core.internal.SafeIterableMap.SupportRemove: an iterator told about a node before it is unlinked.
package unnamed;

public interface IteratorListener {
    void onRemove(LinkNode entry);
}
