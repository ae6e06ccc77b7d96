/*
 * Immutable value combining a Direction, an int offset and a long selectableId. It is compared,
 * hashed and printed field by field.
 */
package unnamed;

public final class AnchorInfo {
    public final TextDirection direction;
    public final int offset;
    public final long selectableId;

    public AnchorInfo(TextDirection direction, int offset, long selectableId) {
        this.direction = direction;
        this.offset = offset;
        this.selectableId = selectableId;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other instanceof AnchorInfo) {
            AnchorInfo anchorInfo = (AnchorInfo) other;
            // direction is compared by reference, so equal directions must be the same instance.
            if (this.direction == anchorInfo.direction && this.offset == anchorInfo.offset && this.selectableId == anchorInfo.selectableId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes direction, then offset, then selectableId with multiplier 31, and all three fields
        // also take part in equals. A null direction makes this throw NullPointerException.
        return Long.hashCode(this.selectableId) + HashUtils.hashCombineInt(this.offset, this.direction.hashCode() * 31, 31);
    }

    @Override
    public final String toString() {
        return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ')';
    }
}
