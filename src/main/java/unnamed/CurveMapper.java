/*
 * Maps a value through the curve's range mappers, clamping either the mapped output or the input
 * to the curve's range depending on mode.
 */
package unnamed;

public final class CurveMapper implements SensitivityCurve.Mapper {
    public final byte mode;                 // 0 = map then clamp, otherwise clamp then map
    public final SensitivityCurve curve;

    public CurveMapper(SensitivityCurve curve, byte mode) {
        this.mode = mode;
        this.curve = curve;
    }

    @Override
    public final double map(double x) {
        // In mode 0 the result always lies within the range; otherwise only the input is clamped
        // and the mapped result is returned as is.
        switch (mode) {
            case 0:
                return AppUiUtils.clampDouble(curve.toRangeMapper.map(x), curve.rangeStart, curve.rangeEnd);
            default:
                return curve.fromRangeMapper.map(AppUiUtils.clampDouble(x, curve.rangeStart, curve.rangeEnd));
        }
    }
}
