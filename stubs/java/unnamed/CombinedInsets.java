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
        return Insets.max(first.currentInsets(), second.currentInsets());
    }
}
