// Stand-in for the structural equality policy (SnapshotStateKt.structuralEqualityPolicy) under an
// obfuscated name.
package unnamed;

import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.SnapshotStateKt;

public final class jm1 {
    public static final SnapshotMutationPolicy e = SnapshotStateKt.structuralEqualityPolicy();

    private jm1() {
    }
}
