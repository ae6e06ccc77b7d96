/*
 * "Clear" of the key sheet: empties the list of picked keys.
 */
package unnamed;

import androidx.compose.runtime.snapshots.SnapshotStateList;

import kotlin.Unit;

/** Clears the picked keys. */
public final class ListAction implements ValueSupplier {
    public final SnapshotStateList list;
    public final byte kind;

    public ListAction(SnapshotStateList list, byte kind) {
        this.list = list;
        this.kind = kind;
    }

    @Override
    public final Object getValue() {
        list.clear();
        return Unit.INSTANCE;
    }
}
