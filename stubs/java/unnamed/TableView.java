// Stand-in for the flatbuffers Table that androidx.emoji2 reads its metadata with: a table's position in a ByteBuffer and the vtable giving its field offsets.
package unnamed;

import java.nio.ByteBuffer;

public class TableView {
    public ByteBuffer buffer;
    public int position;
    public int vtableOffset;
    public int vtableSize;

    /** Points this view at the table starting at position. */
    public void reset(int position, ByteBuffer buffer) {
        this.buffer = buffer;
        if (buffer != null) {
            this.position = position;
            this.vtableOffset = position - buffer.getInt(position);
            this.vtableSize = buffer.getShort(vtableOffset);
        } else {
            this.position = 0;
            this.vtableOffset = 0;
            this.vtableSize = 0;
        }
    }

    /** The offset of the field at vtable slot vtableSlot from the table start, or 0 when absent. */
    public int offsetOf(int vtableSlot) {
        return vtableSlot < vtableSize ? buffer.getShort(vtableOffset + vtableSlot) : 0;
    }
}
