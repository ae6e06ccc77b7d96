// Stand-in for an androidx.core compat helper whose implementation is picked by API level: kind 16 for API 28 and later, kind 17 before.
package unnamed;

public final class VersionedImpl {
    public final int kind;

    public VersionedImpl(int kind) {
        this.kind = kind;
    }

    public boolean isApi28() {
        return kind == 16;
    }
}
