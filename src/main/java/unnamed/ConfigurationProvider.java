/*
 * Applies an incoming value to a held state, with the mode byte fixed at construction choosing the
 * action. Mode 0 stores a copy of a Configuration, mode 1 runs a float through the Transform held
 * in the state, mode 2 stores a ConfigSnapshot, and any other mode passes a Dp to the held
 * Transform.
 */
package unnamed;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.MutableState;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ConfigurationProvider extends Lambda implements Transform {
    public final byte mode;
    public final MutableState state;

    public ConfigurationProvider(MutableState state, byte mode) {
        super(1);
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object transform(Object value) {
        byte mode = this.mode;
        Unit unit = Unit.INSTANCE;
        MutableState state = this.state;
        switch (mode) {
            case 0:
                Configuration config = (Configuration) value;
                // The copy constructor makes the stored configuration independent of later changes
                // to the incoming object.
                Configuration newConfig = new Configuration(config);
                CompositionLocal composition = AndroidCompositionLocals_androidKt.a;
                state.setValue(newConfig);
                return unit;
            case 1:
                float floatValue = ((Number) value).floatValue();
                // In this mode the state must hold a Transform, whose result is cast to Float and
                // returned.
                return (Float) ((Transform) state.getValue()).transform(floatValue);
            case 2:
                state.setValue((ConfigSnapshot) value);
                return unit;
            default:
                Dp dp = (Dp) value;
                long packedValue = dp.packedValue;
                ((Transform) state.getValue()).transform(dp);
                return unit;
        }
    }
}
