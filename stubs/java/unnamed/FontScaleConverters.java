// Stand-in for androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory: the platform's
// non-linear font scaling (larger text grows less than the scale), as lookup tables of sp to dp
// for the font scales in TABLE_KEYS, interpolated between them. Below 1.03 scaling is linear (no
// converter); above the last table it is linear too.
package unnamed;

import java.util.Arrays;

public final class FontScaleConverters {
    public static final float[] TABLE_KEYS = {1.15f, 1.3f, 1.5f, 1.8f, 2.0f};

    private static final float[] FROM_SP = {8f, 10f, 12f, 14f, 18f, 20f, 24f, 30f, 100f};
    private static final float[][] TO_DP = {
        {9.2f, 11.5f, 13.8f, 16.4f, 19.8f, 21.8f, 25.2f, 30f, 100f},
        {10.4f, 13f, 15.6f, 18.8f, 21.6f, 23.6f, 26.4f, 30f, 100f},
        {12f, 15f, 18f, 22f, 24f, 26f, 28f, 30f, 100f},
        {14.4f, 18f, 21.6f, 24.4f, 27.6f, 30.8f, 32.8f, 34.8f, 100f},
        {16f, 20f, 24f, 26f, 30f, 34f, 36f, 38f, 100f},
    };

    private FontScaleConverters() {
    }

    public static FontScaleConverter forScale(float fontScale) {
        if (fontScale < 1.03f || fontScale > TABLE_KEYS[TABLE_KEYS.length - 1]) {
            return null;
        }
        int index = Arrays.binarySearch(TABLE_KEYS, fontScale);
        if (index >= 0) {
            return new Table(FROM_SP, TO_DP[index]);
        }
        int upper = -index - 1;
        float lowerKey = upper == 0 ? 1f : TABLE_KEYS[upper - 1];
        float[] lowerTable = upper == 0 ? FROM_SP : TO_DP[upper - 1];
        float t = (fontScale - lowerKey) / (TABLE_KEYS[upper] - lowerKey);
        float[] table = new float[FROM_SP.length];
        for (int i = 0; i < table.length; i++) {
            table[i] = lowerTable[i] + (TO_DP[upper][i] - lowerTable[i]) * t;
        }
        return new Table(FROM_SP, table);
    }

    /** Piecewise-linear lookup between the points of two ascending tables, in both directions. */
    static final class Table implements FontScaleConverter {
        private final float[] fromSp;
        private final float[] toDp;

        Table(float[] fromSp, float[] toDp) {
            this.fromSp = fromSp;
            this.toDp = toDp;
        }

        @Override
        public float convertSpToDp(float sp) {
            return lookup(Math.abs(sp), fromSp, toDp) * Math.signum(sp);
        }

        @Override
        public float convertDpToSp(float dp) {
            return lookup(Math.abs(dp), toDp, fromSp) * Math.signum(dp);
        }

        private static float lookup(float value, float[] from, float[] to) {
            if (value <= from[0]) {
                return value * to[0] / from[0];
            }
            int last = from.length - 1;
            if (value >= from[last]) {
                float slope = (to[last] - to[last - 1]) / (from[last] - from[last - 1]);
                return to[last] + (value - from[last]) * slope;
            }
            int i = 1;
            while (from[i] < value) {
                i++;
            }
            float t = (value - from[i - 1]) / (from[i] - from[i - 1]);
            return to[i - 1] + (to[i] - to[i - 1]) * t;
        }
    }
}
