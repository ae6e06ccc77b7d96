/*
 * Exposes xj0.k as one shared static default constant.
 */
package unnamed;

public abstract class ColorSpaceDefaults {
    public static final xj0 DEFAULT = xj0.k;
}
