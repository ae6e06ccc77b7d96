/*
 * Walks a flat buffer of interleaved key and value slots, advancing two slots per call; mode 0
 * yields an EntryPair, mode 1 the key and any other mode the value, so at index 4 that is
 * buffer[4], buffer[5] or both.
 */
package unnamed;

public final class PairIterator extends ArrayStepIterator {
    public final byte mode;

    public PairIterator(byte mode) {
        super();
        this.mode = mode;
    }

    @Override
    public final Object next() {
        switch (this.mode) {
            case 0:
                int i = this.index;
                this.index = i + 2;
                Object[] array = this.buffer;
                return new EntryPair(array[i], array[i + 1]);
            case 1:
                int keyIndex = this.index;
                this.index = keyIndex + 2;
                return this.buffer[keyIndex];
            default:
                int pairIndex = this.index;
                this.index = pairIndex + 2;
                return this.buffer[pairIndex + 1];
        }
    }
}
