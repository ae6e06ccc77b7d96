// Stand-in for androidx.emoji2.text.MetadataRepo.Node: a trie over codepoint sequences whose end nodes hold the emoji entry.
package unnamed;

import android.util.SparseArray;

public final class EmojiIndex {
    public final SparseArray<EmojiIndex> children;
    public EmojiRecord data;

    public EmojiIndex(int defaultChildrenSize) {
        this.children = new SparseArray<>(defaultChildrenSize);
    }

    /** Adds record under its codepoints start to end (inclusive). */
    public void add(EmojiRecord record, int start, int end) {
        int codepoint = record.codepointAt(start);
        EmojiIndex node = children.get(codepoint);
        if (node == null) {
            node = new EmojiIndex(1);
            children.put(codepoint, node);
        }
        if (end > start) {
            node.add(record, start + 1, end);
        } else {
            node.data = record;
        }
    }
}
