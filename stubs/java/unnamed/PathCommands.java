// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under the method names the icon
// builders call; each command is appended to the inherited node list (nodes is that same list).
package unnamed;

import java.util.ArrayList;

public class PathCommands extends PathBuilder {
    public final ArrayList nodes;

    public PathCommands(int kind) {
        super((byte) kind);
        this.nodes = this.items;
    }

    public final void horizontalLineTo(float x) {
        horizontalTo(x);
    }

    public final void verticalLineTo(float y) {
        verticalTo(y);
    }

    public final void horizontalLineToRelative(float dx) {
        relativeHorizontalTo(dx);
    }

    public final void verticalLineToRelative(float dy) {
        relativeVerticalTo(dy);
    }

    public final void lineToRelative(float dx, float dy) {
        relativeLineTo(dx, dy);
    }

    public final void curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        cubicTo(x1, y1, x2, y2, x3, y3);
    }

    public final void curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        relativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.items.add(new ReflectiveCurveNode(x1, y1, x2, y2));
    }

    public final void reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.items.add(new RelativeReflectiveCurveNode(dx1, dy1, dx2, dy2));
    }

    // PathNode.ReflectiveCurveTo: a cubic whose first control point mirrors the previous one.
    public static final class ReflectiveCurveNode extends xy0 {
        public final float x1;
        public final float y1;
        public final float x2;
        public final float y2;

        public ReflectiveCurveNode(float x1, float y1, float x2, float y2) {
            super(true, false);
            this.x1 = x1;
            this.y1 = y1;
            this.x2 = x2;
            this.y2 = y2;
        }

        @Override
        public String toString() {
            return "ReflectiveCurveTo(" + x1 + ", " + y1 + ", " + x2 + ", " + y2 + ")";
        }
    }

    // PathNode.RelativeReflectiveCurveTo.
    public static final class RelativeReflectiveCurveNode extends xy0 {
        public final float dx1;
        public final float dy1;
        public final float dx2;
        public final float dy2;

        public RelativeReflectiveCurveNode(float dx1, float dy1, float dx2, float dy2) {
            super(true, false);
            this.dx1 = dx1;
            this.dy1 = dy1;
            this.dx2 = dx2;
            this.dy2 = dy2;
        }

        @Override
        public String toString() {
            return "RelativeReflectiveCurveTo(" + dx1 + ", " + dy1 + ", " + dx2 + ", " + dy2 + ")";
        }
    }
}
