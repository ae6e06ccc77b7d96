/*
 * A single shared operation. When applied, it reads two int arguments, removeIndex and count, and
 * passes them to O on the applier's current node.
 */
package unnamed;

public final class RemoveIndexAction extends wv0 {
    public static final RemoveIndexAction instance;

    static {
        RemoveIndexAction removeIndexAction = new RemoveIndexAction(2, 0, 2);
        instance = removeIndexAction;
    }

    @Override
    public final void a(g80 args, jb applier, cj1 slots, ao manager) {
        int removeIndex = args.b(0);
        ((LayoutNode) applier.c).removeAt(removeIndex, args.b(1));
    }

    @Override
    public final String b(int i) {
        // Names argument slots 0 and 1 by their indexes and leaves any other slot to the
        // superclass.
        return i == 0 ? "removeIndex" : i == 1 ? "count" : super.b(i);
    }

    public RemoveIndexAction(int i, int i2, int i3) {
        super(i, i2, i3);
    }
}
