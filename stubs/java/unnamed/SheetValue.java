// Stand-in for androidx.compose.material3.SheetValue: where a bottom sheet rests.
package unnamed;

public enum SheetValue {
    Hidden,
    Expanded,
    PartiallyExpanded
}
