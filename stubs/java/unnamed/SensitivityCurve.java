// Stand-in for androidx.compose.ui.graphics.colorspace.Rgb: an RGB colour space with primaries,
// white point, RGB-to-XYZ transform, transfer functions and value range. toRangeMapper and
// fromRangeMapper are the given OETF and EOTF; oetf and eotf clamp them to [min, max].
// Mapper is the colour space transfer function (DoubleFunction) under both names its
// implementations use (map, transform).
package unnamed;

import java.util.function.DoubleUnaryOperator;

public final class SensitivityCurve extends ColorSpaceModel {
    public final float[] primaries;
    public final WhitePoint whitePoint;
    public final float[] transform;
    public final Mapper toRangeMapper;
    public final Mapper fromRangeMapper;
    public final Mapper oetf;
    public final Mapper eotf;
    public final float min;
    public final float max;
    public final double rangeStart;
    public final double rangeEnd;
    public final TransferParams transferParams;

    public SensitivityCurve(String name, float[] primaries, WhitePoint whitePoint, float[] transform, Mapper oetf, Mapper eotf, float min, float max, TransferParams transferParams, int id) {
        super(name, id);
        this.primaries = primaries;
        this.whitePoint = whitePoint;
        this.transform = transform;
        this.toRangeMapper = oetf;
        this.fromRangeMapper = eotf;
        this.min = min;
        this.max = max;
        this.rangeStart = min;
        this.rangeEnd = max;
        this.transferParams = transferParams;
        this.oetf = new CurveMapper(this, (byte) 0);
        this.eotf = new CurveMapper(this, (byte) 1);
    }

    public interface Mapper extends DoubleUnaryOperator {
        default double map(double x) {
            return transform(x);
        }

        default double transform(double x) {
            return map(x);
        }

        @Override
        default double applyAsDouble(double x) {
            return map(x);
        }
    }
}
