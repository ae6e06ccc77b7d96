// Stand-in for two values under one invented name: a boxed androidx.compose.ui.geometry.Offset
// (the slider's tick positions, packedValue) and, built from two TextUnits, the
// androidx.compose.ui.text.style.TextIndent that the text savers restore (firstLine, restLine).
package unnamed;

public final class PackedOffset {
    // TextIndent.None: both indents 0.sp (TextUnit type Sp = 1L << 32, value 0f).
    public static final PackedOffset DEFAULT = new PackedOffset(4294967296L, 4294967296L);

    public final long packedValue;
    public final long firstLine;
    public final long restLine;

    public PackedOffset(long packedValue) {
        this.packedValue = packedValue;
        this.firstLine = 0L;
        this.restLine = 0L;
    }

    public PackedOffset(long firstLine, long restLine) {
        this.packedValue = 0L;
        this.firstLine = firstLine;
        this.restLine = restLine;
    }

    public static float x(long packed) {
        return Offset.x(packed);
    }

    public static float y(long packed) {
        return Offset.y(packed);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof PackedOffset)) return false;
        PackedOffset o = (PackedOffset) other;
        return o.packedValue == packedValue && o.firstLine == firstLine && o.restLine == restLine;
    }

    @Override
    public int hashCode() {
        return (Long.hashCode(packedValue) * 31 + Long.hashCode(firstLine)) * 31 + Long.hashCode(restLine);
    }
}
