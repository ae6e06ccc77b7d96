/*
 * Value type describing a display by index, name, size and primary flag, with equality, hashing
 * and text built from all five fields.
 */
package unnamed;

public final class DisplayInfo {
    public final int index;
    public final String name;
    public final int width;
    public final int height;
    public final boolean primary;

    public DisplayInfo(int index, String name, int width, int height, boolean primary) {
        this.index = index;
        this.name = name;
        this.width = width;
        this.height = height;
        this.primary = primary;
    }

    public final boolean equals(Object obj) {
        if (this != obj) {
            // name is compared by calling equals on this object's name, so equality expects a
            // non-null name.
            return (obj instanceof DisplayInfo) && this.index == ((DisplayInfo) obj).index && this.name.equals(((DisplayInfo) obj).name) && this.width == ((DisplayInfo) obj).width && this.height == ((DisplayInfo) obj).height && this.primary == ((DisplayInfo) obj).primary;
        }
        return true;
    }

    public final int hashCode() {
        // The hash chains index, name, width and height through HashCodes with multiplier 31, then
        // adds the hash of the primary flag.
        return Boolean.hashCode(this.primary) + HashCodes.addInt(this.height, HashCodes.addInt(this.width, HashCodes.addString(Integer.hashCode(this.index) * 31, 31, this.name), 31), 31);
    }

    public final String toString() {
        return "DisplayInfo(index=" + this.index + ", name=" + this.name + ", width=" + this.width + ", height=" + this.height + ", primary=" + this.primary + ")";
    }
}
