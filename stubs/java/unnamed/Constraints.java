// Stand-in for androidx.compose.ui.unit.Constraints: min and max width and height packed into one
// long the way Compose packs them (two focus bits choose how many bits width and height get; a max
// is stored plus one, 0 meaning unbounded), with the accessors, copy and creation.
package unnamed;

public final class Constraints {
    public static final int Infinity = Integer.MAX_VALUE;

    private static final int MAX_NON_FOCUS_MASK = 0x1FFF;   // 13 bits
    private static final int MIN_NON_FOCUS_MASK = 0x7FFF;   // 15 bits
    private static final int MIN_FOCUS_MASK = 0xFFFF;       // 16 bits
    private static final int MAX_FOCUS_MASK = 0x3FFFF;      // 18 bits
    // Indexed by the focus bits: 0 max focus height, 1 min focus height, 2 min focus width, 3 max focus width.
    private static final int[] WIDTH_MASK = {MAX_NON_FOCUS_MASK, MIN_NON_FOCUS_MASK, MIN_FOCUS_MASK, MAX_FOCUS_MASK};
    private static final int[] HEIGHT_MASK = {MAX_FOCUS_MASK, MIN_FOCUS_MASK, MIN_NON_FOCUS_MASK, MAX_NON_FOCUS_MASK};
    private static final int[] MIN_HEIGHT_OFFSET = {15, 17, 18, 20};

    private Constraints() {
    }

    public static long create(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        if (minWidth < 0 || minHeight < 0 || maxWidth < minWidth || maxHeight < minHeight) {
            throw new IllegalArgumentException("Invalid constraints: width " + minWidth + ".." + maxWidth + ", height " + minHeight + ".." + maxHeight);
        }
        int heightBits = bitsFor(maxHeight == Infinity ? minHeight : maxHeight);
        int widthBits = bitsFor(maxWidth == Infinity ? minWidth : maxWidth);
        if (widthBits + heightBits > 31) {
            throw new IllegalArgumentException("Can't represent a width of " + maxWidth + " and height of " + maxHeight + " in Constraints");
        }
        int focus;
        switch (widthBits) {
            case 13: focus = 0; break;
            case 15: focus = 1; break;
            case 16: focus = 2; break;
            default: focus = 3; break;
        }
        long maxWidthValue = maxWidth == Infinity ? 0 : maxWidth + 1L;
        long maxHeightValue = maxHeight == Infinity ? 0 : maxHeight + 1L;
        int minHeightOffset = MIN_HEIGHT_OFFSET[focus];
        return focus | ((long) minWidth << 2) | (maxWidthValue << 33) | ((long) minHeight << minHeightOffset)
                | (maxHeightValue << (minHeightOffset + 31));
    }

    private static int bitsFor(int size) {
        if (size < MAX_NON_FOCUS_MASK) {
            return 13;
        } else if (size < MIN_NON_FOCUS_MASK) {
            return 15;
        } else if (size < MIN_FOCUS_MASK) {
            return 16;
        } else if (size < MAX_FOCUS_MASK) {
            return 18;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    /** The largest size the other dimension may take when one dimension is size. */
    public static int maxAllowedForSize(int size) {
        if (size < MAX_NON_FOCUS_MASK) {
            return (1 << 18) - 2;
        } else if (size < MIN_NON_FOCUS_MASK) {
            return (1 << 16) - 2;
        } else if (size < MIN_FOCUS_MASK) {
            return (1 << 15) - 2;
        } else if (size < MAX_FOCUS_MASK) {
            return (1 << 13) - 2;
        }
        throw new IllegalArgumentException("Can't represent a size of " + size + " in Constraints");
    }

    private static int focus(long c) {
        return (int) (c & 3);
    }

    public static int minWidth(long c) {
        return (int) ((c >> 2) & WIDTH_MASK[focus(c)]);
    }

    public static int maxWidth(long c) {
        int w = (int) ((c >> 33) & WIDTH_MASK[focus(c)]);
        return w == 0 ? Infinity : w - 1;
    }

    public static int minHeight(long c) {
        int f = focus(c);
        return (int) ((c >> MIN_HEIGHT_OFFSET[f]) & HEIGHT_MASK[f]);
    }

    public static int maxHeight(long c) {
        int f = focus(c);
        int h = (int) ((c >> (MIN_HEIGHT_OFFSET[f] + 31)) & HEIGHT_MASK[f]);
        return h == 0 ? Infinity : h - 1;
    }

    public static boolean hasBoundedWidth(long c) {
        return maxWidth(c) != Infinity;
    }

    public static boolean hasBoundedHeight(long c) {
        return maxHeight(c) != Infinity;
    }

    /** Constraints.copy with defaults: bits 1, 2, 4 and 8 of mask keep minWidth, maxWidth, minHeight and maxHeight. */
    public static long copy(long c, int minWidth, int maxWidth, int minHeight, int maxHeight, int mask) {
        return create((mask & 1) != 0 ? minWidth(c) : minWidth, (mask & 2) != 0 ? maxWidth(c) : maxWidth,
                (mask & 4) != 0 ? minHeight(c) : minHeight, (mask & 8) != 0 ? maxHeight(c) : maxHeight);
    }

    /**
     * Constraints(maxWidth, maxHeight) with defaults: min sizes 0, and bits 2 and 8 of mask leave
     * the max width and height unbounded.
     */
    public static long fromMax(int maxWidth, int maxHeight, int mask) {
        return create(0, (mask & 2) != 0 ? Infinity : maxWidth, 0, (mask & 8) != 0 ? Infinity : maxHeight);
    }
}
