// Stand-in for the delegated-property table of androidx.compose.ui.semantics.SemanticsPropertiesKt,
// in declaration order; ALL and properties are the same table.
package unnamed;

public final class Slots {
    public static final Slot[] ALL = {
            new Slot("stateDescription"), new Slot("progressBarRangeInfo"), new Slot("paneTitle"),
            new Slot("liveRegion"), new Slot("focused"), new Slot("isContainer"),
            new Slot("isTraversalGroup"), new Slot("horizontalScrollAxisRange"),
            new Slot("verticalScrollAxisRange"), new Slot("role"), new Slot("testTag"),
            new Slot("textSubstitution"), new Slot("isShowingTextSubstitution"),
            new Slot("editableText"), new Slot("textSelectionRange"), new Slot("imeAction"),
            new Slot("selected"), new Slot("collectionInfo"), new Slot("collectionItemInfo"),
            new Slot("toggleableState"), new Slot("customActions")};
    public static final Slot[] properties = ALL;

    private Slots() {
    }
}
