// Stand-in for the key under which a node provides focus properties.
package unnamed;

public final class FocusKeys {
    public static final Object PROPERTIES = new Object() {
        @Override
        public String toString() {
            return "FocusProperties";
        }
    };

    private FocusKeys() {
    }
}
