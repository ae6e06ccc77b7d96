// Stand-in for androidx.compose.ui.graphics.vector.PathBuilder under its obfuscated method names
// (i moveTo, g lineTo, h lineToRelative, f horizontalLineToRelative, n verticalLineToRelative,
// d curveToRelative, b close; d the node list), kept so the icon code needs no edits.
package unnamed;

import java.util.ArrayList;

public final class cy0 extends PathCommands {
    public final ArrayList d;

    public cy0(byte kind) {
        super(kind);
        this.d = this.items;
    }

    public final void i(float x, float y) {
        moveTo(x, y);
    }

    public final void g(float x, float y) {
        lineTo(x, y);
    }

    public final void h(float dx, float dy) {
        relativeLineTo(dx, dy);
    }

    public final void f(float dx) {
        relativeHorizontalTo(dx);
    }

    public final void n(float dy) {
        relativeVerticalTo(dy);
    }

    public final void d(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        relativeCubicTo(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public final void b() {
        close();
    }
}
