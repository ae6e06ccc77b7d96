// Stand-in for the ColumnScope of androidx.compose.material3.DropdownMenu's content.
package unnamed;

public interface MenuScope {
    /** The modifier of a menu row: the given one, filling the menu's width when fill is true. */
    Step fill(Step modifier, boolean fill);
}
