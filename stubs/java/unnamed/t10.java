// Stand-in for androidx.compose.ui.graphics.drawscope.Fill (obfuscated name); a is the instance.
package unnamed;

public final class t10 extends my {
    public static final t10 a = new t10();

    private t10() {
    }

    @Override
    public String toString() {
        return "Fill";
    }
}
