/*
 * Holds a fixed set of style values that compare by value, and stamps each instance with a
 * creation number from a shared counter. The constructor reads and increments the counter under
 * counterLock, so instances built on different threads get distinct serials. equals and hashCode
 * ignore the serial.
 */
package unnamed;

public final class StyleKey {
    /**
     * Next serial to hand out; the constructor advances it while holding counterLock.
     */
    public static int createdCount = 0;
    public static final LockObject counterLock = new LockObject((byte) 1);

    public final String label;

    public final float paddingStart;

    public final float paddingTop;

    public final float paddingEnd;

    public final float paddingBottom;

    public final Shape shape;

    public final long color;

    public final int mode;

    public final boolean enabled;

    // Creation order of this instance; not part of equality.
    public final int serial;

    public StyleKey(String str, float f2, float f3, float f4, float f5, Shape styleShape, long j, int i, boolean z) {
        synchronized (counterLock) {
            int i2 = createdCount;
            createdCount = i2 + 1;
            this.label = str;
            this.paddingStart = f2;
            this.paddingTop = f3;
            this.paddingEnd = f4;
            this.paddingBottom = f5;
            this.shape = styleShape;
            this.color = j;
            this.mode = i;
            this.enabled = z;
            this.serial = i2;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StyleKey)) {
            return false;
        }
        StyleKey styleKey = (StyleKey) obj;
        // Start, top, end and bottom padding go through LengthUnits.sameLength and color through
        // ColorUnits.sameColor.
        return CompareUtils.areEqual(this.label, styleKey.label) && LengthUnits.sameLength(this.paddingStart, styleKey.paddingStart) && LengthUnits.sameLength(this.paddingTop, styleKey.paddingTop) && LengthUnits.sameLength(this.paddingEnd, styleKey.paddingEnd) && LengthUnits.sameLength(this.paddingBottom, styleKey.paddingBottom) && this.shape.equals(styleKey.shape) && ColorUnits.sameColor(this.color, styleKey.color) && this.mode == styleKey.mode && this.enabled == styleKey.enabled;
    }

    @Override
    public final int hashCode() {
        // label must be non-null here, or hashCode throws.
        int b = HashSteps.addFloat(this.paddingBottom, HashSteps.addFloat(this.paddingEnd, HashSteps.addFloat(this.paddingTop, HashSteps.addFloat(this.paddingStart, this.label.hashCode() * 31, 31), 31), 31), 31);
        return Boolean.hashCode(this.enabled) + HashParts.addInt(this.mode, HashSteps.addLong(this.color, (this.shape.hashCode() + b) * 31, 31), 31);
    }
}
