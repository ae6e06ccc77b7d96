// Stand-in for androidx.compose.foundation.layout.RowColumnParentData: a Row or Column child's
// weight, fill flag and cross-axis alignment.
package unnamed;

public final class CachedState {
    public float weight;
    public boolean fill = true;
    public ComposeWrappers alignment;
    public StateWrapper wrapper;

    public CachedState() {
    }
}
