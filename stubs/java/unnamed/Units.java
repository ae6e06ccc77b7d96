// Stand-in for androidx.compose.ui.unit.TextUnitKt.sp: a TextUnit of type Sp (1L << 32) whose low
// 32 bits hold the float value.
package unnamed;

public final class Units {
    private Units() {
    }

    public static long sp(int value) {
        return 4294967296L | (Float.floatToRawIntBits((float) value) & 0xFFFFFFFFL);
    }
}
