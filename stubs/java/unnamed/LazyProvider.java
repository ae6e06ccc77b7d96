// Stand-in for the lazy initializer of GamepadVibrationManager (kind 3): the phone's default vibrator, or null.
package unnamed;

import android.content.Context;
import android.os.Build;
import android.os.Vibrator;
import android.os.VibratorManager;

public final class LazyProvider implements ValueSupplier {
    public final GamepadVibrationManager owner;
    public final byte kind;

    public LazyProvider(GamepadVibrationManager owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object getValue() {
        Context context = owner.appContext;
        if (Build.VERSION.SDK_INT >= 31) {
            VibratorManager manager = (VibratorManager) context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE);
            return manager == null ? null : manager.getDefaultVibrator();
        }
        return (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
    }
}
