// Stand-in for a step the icon builders repeat: line to (x1, y1), close the subpath, and open the
// next one at (x2, y2).
package unnamed;

public final class PathSteps {
    private PathSteps() {
    }

    public static void closeAndMoveTo(PathCommands path, float x1, float y1, float x2, float y2) {
        path.lineTo(x1, y1);
        path.close();
        path.moveTo(x2, y2);
    }

    public static void appendSegment(PathCommands path, float x1, float y1, float x2, float y2) {
        closeAndMoveTo(path, x1, y1, x2, y2);
    }
}
