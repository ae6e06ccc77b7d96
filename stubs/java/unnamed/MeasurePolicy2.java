// Stand-in for androidx.compose.material3's popup position provider parts (MenuPosition.Horizontal).
package unnamed;

public interface MeasurePolicy2 {
}
