// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal: an arrangement a Row takes.
package unnamed;

public interface HorizontalArrangement extends Arrangement {
}
