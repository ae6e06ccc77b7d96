/*
 * Vector icons drawn by the touch-control settings rows: the chevron at the end of a value row
 * (the Material "chevron_right" shape, a 24 × 24 viewport), and the backspace key of the pairing
 * screen's keypad; each is built once.
 */
package unnamed;

import java.util.ArrayList;

/** Icons of the settings rows and the keypad. */
public final class IconVectors {
    private static VectorImage chevronRight;

    private IconVectors() {
    }

    public static VectorImage chevronRight() {
        VectorImage cached = chevronRight;
        if (cached != null) {
            return cached;
        }
        PathCommands path = new PathCommands(0);
        path.moveTo(10.0f, 6.0f);
        path.lineTo(8.59f, 7.41f);
        path.lineTo(13.17f, 12.0f);
        path.lineTo(8.59f, 16.59f);
        path.lineTo(10.0f, 18.0f);
        path.lineTo(16.0f, 12.0f);
        path.close();
        ArrayList root = new ArrayList();
        root.add(path.nodes);
        cached = new VectorImage("ChevronRight", 24.0f, 24.0f, 24.0f, 24.0f, root, 16L, 5, false);
        chevronRight = cached;
        return cached;
    }

    /** A 24 × 24 icon filled from closed polygons, each given as x, y pairs. */
    static VectorImage polygons(String name, float[][] contours) {
        PathCommands path = new PathCommands(0);
        for (float[] contour : contours) {
            path.moveTo(contour[0], contour[1]);
            for (int i = 2; i + 1 < contour.length; i += 2) {
                path.lineTo(contour[i], contour[i + 1]);
            }
            path.close();
        }
        ArrayList root = new ArrayList();
        root.add(path.nodes);
        return new VectorImage(name, 24.0f, 24.0f, 24.0f, 24.0f, root, 16L, 5, false);
    }

    private static VectorImage backspaceIcon;

    /** A 24-unit backspace key: a left-pointing tag with an x cut in it, built once. */
    public static VectorImage backspaceIcon() {
        VectorImage cached = backspaceIcon;
        if (cached != null) {
            return cached;
        }
        float[][] shapes = {
            {22.0f, 3.0f, 7.0f, 3.0f, 0.0f, 12.0f, 7.0f, 21.0f, 22.0f, 21.0f},
            {11.1f, 6.9f, 19.1f, 14.9f, 17.7f, 16.3f, 9.7f, 8.3f},
            {17.7f, 6.9f, 19.1f, 8.3f, 11.1f, 16.3f, 9.7f, 14.9f}};
        // The path nodes PathBuilder's moveTo/lineTo/close would append.
        java.util.ArrayList nodes = new java.util.ArrayList();
        for (float[] shape : shapes) {
            nodes.add(new MoveNode(shape[0], shape[1]));
            for (int i = 2; i < shape.length; i += 2) {
                nodes.add(new LineNode(shape[i], shape[i + 1]));
            }
            nodes.add(CloseNode.INSTANCE);
        }
        java.util.ArrayList root = new java.util.ArrayList();
        root.add(nodes);
        cached = new VectorImage("Backspace", 24.0f, 24.0f, 24.0f, 24.0f, root, 16L, 5, false);
        backspaceIcon = cached;
        return cached;
    }
}
