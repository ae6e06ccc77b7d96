// Stand-in for LayoutNodeLayoutDelegate.MeasurePassDelegate as a subcomposition marks it: the
// measure state whose dirty flag asks for a new measure pass.
package unnamed;

public final class MeasurePassDelegate {
    public final MeasureState measureState = new MeasureState();

    public static final class MeasureState {
        public boolean dirty;
    }
}
