// Stand-in for the adapter from a compose transfer function (oetf or eotf, kind 0 or 1) to the
// java.util.function.DoubleUnaryOperator that android.graphics.ColorSpace.Rgb takes.
package unnamed;

import java.util.function.DoubleUnaryOperator;

import kotlin.jvm.functions.Function1;

public final class CurveFunction implements DoubleUnaryOperator {
    public final Object function;
    public final byte kind;

    public CurveFunction(Object function, byte kind) {
        this.function = function;
        this.kind = kind;
    }

    @Override
    public double applyAsDouble(double value) {
        if (function instanceof DoubleUnaryOperator) {
            return ((DoubleUnaryOperator) function).applyAsDouble(value);
        }
        return ((Number) ((Function1) function).invoke(value)).doubleValue();
    }
}
