// Stand-in for androidx.compose.ui.text.TextRange's companion: Zero (the empty range at 0, packed),
// and the marker load a selection handler reads before comparing ranges.
package unnamed;

public final class Ids {
    public static final long empty = 0L;
    public static final int marker = 0;

    private Ids() {
    }
}
