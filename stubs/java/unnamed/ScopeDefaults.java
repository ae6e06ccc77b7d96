// Stand-in for the default Scope a state factory reads and drops.
package unnamed;

public final class ScopeDefaults {
    public static final Scope DEFAULT = new Scope() {
        @Override
        public String toString() {
            return "Scope.Default";
        }
    };

    private ScopeDefaults() {
    }
}
