// Stand-in for androidx.emoji2.text.flatbuffer.MetadataList: the root table of the emoji metadata (slot 6 the list of entries).
package unnamed;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class RootTable extends TableView {
    /** The root table of a metadata buffer. */
    public static RootTable getRoot(ByteBuffer buffer) {
        buffer.order(ByteOrder.LITTLE_ENDIAN);
        RootTable table = new RootTable();
        table.reset(buffer.getInt(buffer.position()) + buffer.position(), buffer);
        return table;
    }
}
