// Stand-in for androidx.compose.foundation.layout.UnionInsets: the larger of two insets on each side.
package unnamed;

public final class CombinedInsets extends InsetSource {
    public final InsetSource first;
    public final InsetSource second;

    public CombinedInsets(InsetSource first, InsetSource second) {
        super("(" + first + " | " + second + ")");
        this.first = first;
        this.second = second;
    }

    @Override
    public Insets currentInsets() {
        Insets a = first.currentInsets();
        Insets b = second.currentInsets();
        return Insets.of(Math.max(a.left, b.left), Math.max(a.top, b.top), Math.max(a.right, b.right), Math.max(a.bottom, b.bottom));
    }
}
