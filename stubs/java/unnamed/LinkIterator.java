// Stand-in for androidx.arch.core.internal.SafeIterableMap's list iterators: walks from start to expectedEnd (kind 0 towards the tail, kind 1 towards the head) and steps past nodes removed meanwhile.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LinkIterator implements Iterator, IteratorListener {
    public LinkNode nextNode;
    public LinkNode expectedEnd;
    public final byte kind;

    public LinkIterator(LinkNode start, LinkNode expectedEnd, byte kind) {
        this.nextNode = start;
        this.expectedEnd = expectedEnd;
        this.kind = kind;
    }

    @Override
    public boolean hasNext() {
        return nextNode != null;
    }

    @Override
    public Object next() {
        LinkNode result = nextNode;
        if (result == null) {
            throw new NoSuchElementException();
        }
        nextNode = advance();
        return result;
    }

    @Override
    public void onRemove(LinkNode entry) {
        if (expectedEnd == entry && entry == nextNode) {
            nextNode = null;
            expectedEnd = null;
        }
        if (expectedEnd == entry) {
            expectedEnd = backward(expectedEnd);
        }
        if (nextNode == entry) {
            nextNode = advance();
        }
    }

    LinkNode advance() {
        if (nextNode == expectedEnd || expectedEnd == null) {
            return null;
        }
        return forward(nextNode);
    }

    LinkNode forward(LinkNode entry) {
        return kind == 0 ? entry.next : entry.previous;
    }

    LinkNode backward(LinkNode entry) {
        return kind == 0 ? entry.previous : entry.next;
    }
}
