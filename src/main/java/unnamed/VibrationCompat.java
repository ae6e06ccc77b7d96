/*
 * Vibration helpers of API 31 and later: one motor of a device's vibrator manager in a combined
 * vibration (the gamepad manager drives the large and the small motor separately).
 */
package unnamed;

import android.os.CombinedVibration;
import android.os.VibrationEffect;

/** Combined-vibration helpers. */
public final class VibrationCompat {
    private VibrationCompat() {
    }

    public static void addVibrator(CombinedVibration.ParallelCombination combination, int vibratorId, VibrationEffect effect) {
        combination.addVibrator(vibratorId, effect);
    }
}
