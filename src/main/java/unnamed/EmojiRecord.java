/*
 * Reads one emoji entry from a binary table held in a ByteBuffer. The entry is element index of a
 * vector in the root table of the AppConfigStore context. obtainReader moves a per-thread
 * TableReader onto that entry, and codepointAt and toString read through it: slot 4 holds an int
 * id and slot 16 a vector of int codepoints. The reader is shared per thread, so each read must
 * finish before the next obtainReader call moves it.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class EmojiRecord {

    public final AppConfigStore table;
    public final int index;
    public volatile int hash;

    public EmojiRecord(AppConfigStore table, int index) {
        this.hash = 0;

        this.table = table;
        this.index = index;
    }

    /**
     * A zero field offset means the vector is absent and gives 0. Otherwise the int at pos is a
     * relative offset to the vector, and the +4 skips its length int, so for i = 2 the element
     * lies 8 bytes past that. i is not checked against the length.
     */
    public final int codepointAt(int i) {
        TableView view = this.obtainReader();
        int offset = view.offsetOf(16);
        if (offset == 0) return 0;

        int pos = offset + view.position;
        ByteBuffer buffer = (ByteBuffer) view.buffer;

        int j = buffer.getInt(pos);
        return buffer.getInt(pos + j + 4 + (i << 2));
    }

    // Points the thread's shared reader at this item's table; it is left as it was when the list is absent.
    public final TableReader obtainReader() {
        ThreadLocal<TableReader> readerCache = EmojiRecord.readerCache;
        TableReader reader = readerCache.get();
        if (reader == null) {
            reader = new TableReader();
            readerCache.set(reader);
        }

        RootTable table = (RootTable) this.table.context;
        int offset = table.offsetOf(6);
        if (offset == 0) {
            return reader;
        }

        int pos = offset + table.position;
        ByteBuffer buffer = (ByteBuffer) table.buffer;
        int j = buffer.getInt(pos);
        // Each slot in the vector is a 4-byte relative offset, and adding the stored offset below
        // gives the item's table start.
        int position = pos + j + 4 + (this.index << 2);
        buffer = (ByteBuffer) table.buffer;
        j = buffer.getInt(position);
        position += j;

        buffer = (ByteBuffer) table.buffer;
        reader.buffer = buffer;
        if (buffer != null) {
            reader.position = position;
            // The table's first int, subtracted from its start, locates its vtable, whose first
            // short is its size.
            int vtableOffset = reader.vtableOffset = position - buffer.getInt(position);
            reader.vtableSize = ((ByteBuffer) reader.buffer).getShort(vtableOffset);
        } else {
            reader.position = 0;
            reader.vtableOffset = 0;
            reader.vtableSize = 0;
        }

        return reader;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();

        sb.append(super.toString());
        sb.append(", id:");
        {
            TableView view = this.obtainReader();
            int offset = view.offsetOf(4);
            int i = 0;
            if (offset != 0) {
                i = ((ByteBuffer) view.buffer).getInt(offset + view.position);
            }
            sb.append(Integer.toHexString(i));
        }
        sb.append(", codepoints:");
        {
            TableView view = this.obtainReader();
            int offset = view.offsetOf(16);
            int i = 0;
            int j;
            if (offset != 0) {
                j = offset + view.position;
                i = ((ByteBuffer) view.buffer).getInt(j);
                // The vector's first int is its element count, which bounds the loop.
                i = ((ByteBuffer) view.buffer).getInt(j + i);
            }
            for (j = 0; j < i; j++) {
                sb.append(Integer.toHexString(this.codepointAt(j)));
                sb.append(" ");
            }
        }

        return sb.toString();
    }

    public static final ThreadLocal<TableReader> readerCache = new ThreadLocal<>();
}
