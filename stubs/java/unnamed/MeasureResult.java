// Stand-in for androidx.compose.ui.layout.MeasureResult: the size a measure pass reports.
package unnamed;

public interface MeasureResult {
    int getWidth();

    int getHeight();
}
