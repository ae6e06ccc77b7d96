/*
 * The session menu's "Key combinations" icon, built by the menu the first time it is drawn and
 * kept here for later menus.
 */
package unnamed;

/** Cached key-combination menu icon. */
public final class IconCache {
    public static VectorImage cached;

    private IconCache() {
    }
}
