/*
 * Maps a double through a transfer function of the wrapped ColorSpace, choosing which one from the
 * direction byte.
 */
package unnamed;

import android.graphics.ColorSpace;

public final class ColorSpaceTransfer implements SensitivityCurve.Mapper {
    public final byte direction;
    public final ColorSpace colorSpace;

    public ColorSpaceTransfer(final ColorSpace colorSpace, byte direction) {
        this.direction = direction;
        this.colorSpace = colorSpace;
    }

    /** Direction 0 applies the OETF of the RGB color space, any other direction its EOTF. */
    @Override
    public final double transform(final double value) {
        byte direction = this.direction;
        ColorSpace colorSpace = this.colorSpace;
        switch (direction) {
            case 0:
                // Both branches cast to ColorSpace.Rgb, so a non-RGB color space throws
                // ClassCastException.
                return ((ColorSpace.Rgb)colorSpace).getOetf().applyAsDouble(value);
            default:
                return ((ColorSpace.Rgb)colorSpace).getEotf().applyAsDouble(value);
        }
    }
}
