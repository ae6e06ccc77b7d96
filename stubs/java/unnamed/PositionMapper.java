// Stand-in for androidx.compose.ui.input.pointer.PositionCalculator: maps a screen position to
// the root's local coordinates.
package unnamed;

public interface PositionMapper {
    long toMapped(long position);
}
