// Stand-in for androidx.compose.foundation.layout.BoxWithConstraintsScopeImpl under its obfuscated
// name: the density (a) and the incoming constraints (b, packed) of a BoxWithConstraints.
package androidx.compose.foundation.layout;

import unnamed.ContentScope;
import unnamed.Density;

public final class b extends ContentScope {
    public final Density a;
    public final long b;

    public b(Density density, long constraints) {
        this.a = density;
        this.b = constraints;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof b && ((b) o).a == a && ((b) o).b == b;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(a) * 31 + Long.hashCode(b);
    }
}
