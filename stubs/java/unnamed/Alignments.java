// Stand-in for androidx.compose.ui.Alignment.Companion: the named alignments.
package unnamed;

public final class Alignments {
    public static final Alignment2 TOP_START = new Alignment2(-1f, -1f, "TopStart");
    public static final Alignment2 TOP_CENTER = new Alignment2(0f, -1f, "TopCenter");
    public static final Alignment2 TOP_END = new Alignment2(1f, -1f, "TopEnd");
    public static final Alignment2 CENTER = new Alignment2(0f, 0f, "Center");
    public static final Alignment2 BOTTOM_CENTER = new Alignment2(0f, 1f, "BottomCenter");
    /** Alignment.Top (vertical). */
    public static final Alignment2 TOP = new Alignment2(0f, -1f, "Top");
    public static final Alignment2 CENTER_VERTICALLY = new Alignment2(0f, 0f, "CenterVertically");
    /** Alignment.Start (horizontal); as a vertical alignment it is Top. */
    public static final Alignment2 START = new Alignment2(-1f, -1f, "Start");
    public static final Alignment2 COLUMN_START = START;
    /** The default of a Box: TopStart. */
    public static final Alignment2 DEFAULT = TOP_START;
    public static final Alignment2 BOX_DEFAULT = TOP_START;
    /** Where a hidden, one-pixel platform view sits: TopStart. */
    public static final Alignment2 HIDDEN_VIEW = TOP_START;

    private Alignments() {
    }
}
