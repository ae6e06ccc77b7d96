/*
 * Wraps a RoundedRectangle and, only for shapes that are not simple, a path built from it once at
 * construction.
 */
package unnamed;

public final class OptionalHolder extends ShapeOutline {
    public final RoundedRectangle key;
    public final PathWrapper store;

    public OptionalHolder(RoundedRectangle key) {
        this.key = key;
        PathWrapper path = null;
        // Only shapes that are not simple need a backing path
        if (!RectUtils.isSimple(key)) {
            PathWrapper newPath = CompareUtils.newPath();
            PathOps.addRoundedRectangle(newPath, key);
            path = newPath;
        }
        this.store = path;
    }

    public final boolean equals(Object obj) {
        // Equality and hashing use only key; store is derived from key, so two holders with equal
        // keys always match.
        return this == obj || ((obj instanceof OptionalHolder) && this.key.equals(((OptionalHolder) obj).key));
    }

    public final int hashCode() {
        return this.key.hashCode();
    }
}
