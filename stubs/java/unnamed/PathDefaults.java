// Stand-in for the default vector path fill type (PathFillType.NonZero) an icon builder reads.
package unnamed;

public final class PathDefaults {
    public static final int FILL_TYPE = 0;

    private PathDefaults() {
    }
}
