// Stand-in (obfuscated name) for Color constants: b Color.Black (vector icon fill), g Color.Gray
// (disabled text).
package unnamed;

public final class pj {
    public static final long b = 0xFF000000L << 32;
    public static final long g = 0xFF888888L << 32;

    private pj() {
    }
}
