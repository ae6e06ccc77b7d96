// Stand-in for androidx.emoji2.text.flatbuffer.MetadataItem: one emoji entry's table (slot 4 the id, 16 the codepoints).
package unnamed;

public final class TableReader extends TableView {
}
