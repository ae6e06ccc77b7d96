// Stand-in for androidx.compose.ui.graphics.drawscope.Stroke (obfuscated name): a = width, b =
// miter limit, c = cap (0 butt, 1 round, 2 square), d = join (0 miter, 1 round, 2 bevel).
package unnamed;

public final class im1 extends my {
    public final float a;
    public final float b;
    public final int c;
    public final int d;

    public im1(float width, float miter, int cap, int join) {
        this.a = width;
        this.b = miter;
        this.c = cap;
        this.d = join;
    }
}
