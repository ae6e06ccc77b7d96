/*
 * Change operation whose consumeTokens loops over a slot cursor. Each pass enters and leaves a
 * group, calling nodeApplier.up() when ArgChecker.areEqual matches the cursor's slots against the
 * parent's data index. The loop stops after one final endGroup, either once parent is 0 or when
 * parent is negative while inserts are pending.
 */
package unnamed;

public final class TokenSkipper extends ChangeOperation {
    public static final TokenSkipper DEFAULT = new TokenSkipper(0, 0, 3);

    @Override // unnamed.ChangeOperation
    public final void consumeTokens(ChangeApplier changeApplier, NodeApplier nodeApplier, SlotCursor slotCursor, RememberManager rememberManager) {
        while (true) {
            int parent = slotCursor.parent;
            if ((parent >= 0 || slotCursor.insertCount <= 0) && parent != 0) {
                slotCursor.startGroup();
                if (ArgChecker.areEqual(slotCursor.slots, slotCursor.dataIndex(slotCursor.parent))) {
                    nodeApplier.up();
                }
                slotCursor.endGroup();
            } else {
                slotCursor.endGroup();
                return;
            }
        }
    }

    public TokenSkipper(int intArgs, int objectArgs, int flags) {
        super(intArgs, objectArgs, flags);
    }
}
