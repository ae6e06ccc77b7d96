// Stand-in for androidx.compose.ui.Alignment.Companion under the name one caller uses.
package unnamed;

public final class AlignmentConstants {
    public static final Alignment2 BOX_ALIGNMENT = Alignments.TOP_START;
    public static final Alignment2 COLUMN_ALIGNMENT = Alignments.START;
    public static final Alignment2 START_ALIGNMENT = Alignments.TOP_START;

    private AlignmentConstants() {
    }
}
