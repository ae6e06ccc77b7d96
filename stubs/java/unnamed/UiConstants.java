// Stand-in for constants the Kotlin screens read: alignments (Alignment.Start, CenterVertically,
// Top and Center) and the selection adjustment of a single, double and triple click
// (SelectionAdjustment.None, Word and Paragraph).
package unnamed;

public final class UiConstants {
    public static final Alignment2 horizontalStart = Alignments.START;
    public static final Alignment2 verticalCenter = Alignments.CENTER_VERTICALLY;
    public static final Alignment2 verticalTop = Alignments.TOP;
    public static final Alignment2 boxCenter = Alignments.CENTER;
    public static final AdjustmentMode singleClickMode = ClickMode.NONE;
    public static final AdjustmentMode doubleClickMode = ClickMode.WORD;
    public static final AdjustmentMode tripleClickMode = ClickMode.PARAGRAPH;

    private UiConstants() {
    }

    public enum ClickMode implements AdjustmentMode {
        NONE,
        WORD,
        PARAGRAPH
    }
}
