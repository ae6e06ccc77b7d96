// Stand-in for androidx.compose.material3.SliderKt.snapValueToTick: the tick (a fraction of the
// track between minPx and maxPx) nearest to the position, or the position when there are no ticks.
package unnamed;

public final class AppTypeEditor {
    private AppTypeEditor() {
    }

    public static float snap(float current, float[] tickFractions, float minPx, float maxPx) {
        if (tickFractions == null || tickFractions.length == 0) {
            return current;
        }
        float best = tickFractions[0];
        float bestDistance = Math.abs(minPx + (maxPx - minPx) * best - current);
        for (int i = 1; i < tickFractions.length; i++) {
            float distance = Math.abs(minPx + (maxPx - minPx) * tickFractions[i] - current);
            if (distance < bestDistance) {
                best = tickFractions[i];
                bestDistance = distance;
            }
        }
        return minPx + (maxPx - minPx) * best;
    }
}
