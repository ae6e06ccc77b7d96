/*
 * Mutable set of layer drawing properties. Each setter writes only when the value really changes
 * and then records which property changed as a bit in changedFlags. Density and font scale are
 * read from the delegate.
 */
package unnamed;

public final class LayoutProperties implements ScreenDensity {
    /**
     * Bit map: 1 scaleX, 2 translationX, 4 translationY, 0x20 shadowElevation, 0x40 ambient shadow
     * colour, 0x80 spot shadow colour, 0x1000 transformOrigin, 0x2000 shape, 0x4000 clip. The
     * setters here only set bits and never clear them.
     */
    public int changedFlags;
    public float scaleX;
    public float translationX;
    public float translationY;
    public float shadowElevation;
    public long ambientShadowColor;
    public long spotShadowColor;
    public float rotationX;
    public float rotationZ;
    public long transformOrigin;
    public Shape shape;
    public boolean clip;
    public long size;
    /**
     * Must be assigned before getDensity or getFontScale is called, because both dereference it.
     */
    public ScreenDensity delegate;
    public InputEvent renderEffect;
    public LayerInfo graphicsLayer;

    @Override
    public final float getDensity() {
        return delegate.getDensity();
    }

    public final void setTranslationY(float value) {
        // Float == means that assigning NaN always counts as a change, while switching between 0.0
        // and -0.0 does not.
        if (translationY == value) return;
        changedFlags |= 4;
        translationY = value;
    }

    public final void setAmbientShadowColor(long value) {
        long current = ambientShadowColor;
        int marker = PrimeConstants.loadMarker;
        // The colour is compared as a raw long, so any difference in its bits sets 0x40.
        if (!LongComparisons.equalLongs(current, value)) {
            changedFlags |= 0x40;
            ambientShadowColor = value;
        }
    }

    public final void setClip(boolean value) {
        if (clip != value) {
            changedFlags |= 0x4000;
            clip = value;
        }
    }

    public final void setScaleX(float value) {
        if (scaleX == value) return;
        changedFlags |= 1;
        // Starting from zero flags, setScaleX(2f) followed by setTranslationX(1f) leaves
        // changedFlags at 3.
        scaleX = value;
    }

    public final void setTranslationX(float value) {
        if (translationX == value) return;
        changedFlags |= 2;
        translationX = value;
    }

    public final void setShadowElevation(float value) {
        if (shadowElevation == value) return;
        changedFlags |= 0x20;
        shadowElevation = value;
    }

    public final void setShape(Shape value) {
        // Bit 0x2000 is set only when CompareUtils.areEqual reports the old and new shapes as
        // different.
        if (!CompareUtils.areEqual(shape, value)) {
            changedFlags |= 0x2000;
            shape = value;
        }
    }

    public final void setSpotShadowColor(long value) {
        long current = spotShadowColor;
        int marker = PrimeConstants.loadMarker;
        if (!LongComparisons.equalLongs(current, value)) {
            changedFlags |= 0x80;
            spotShadowColor = value;
        }
    }

    @Override
    public final float getFontScale() {
        return delegate.getFontScale();
    }

    public final void setTransformOrigin(long value) {
        long current = transformOrigin;
        int marker = OriginConstants.loadMarker;
        // The origin is compared as a raw long. An identical value returns before any flag is set.
        if (current == value) return;
        changedFlags |= 0x1000;
        transformOrigin = value;
    }

    /** The layer size (packed); no flag bit, the size is not a drawn property. */
    public final void setSize(long value) {
        size = value;
    }
}
