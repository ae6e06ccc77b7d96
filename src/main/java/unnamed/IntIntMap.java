/*
 * Open-addressing hash map from int keys to int values, with one control byte per slot packed
 * eight to a long in metadata. A byte below 128 marks a full slot and holds the low seven bits of
 * the key's mixed hash. 128 marks an empty slot, 254 a deleted one, and 255 at index mask is a
 * sentinel. keys and values are parallel arrays indexed by slot, and every probe scans eight
 * control bytes at a time.
 */
package unnamed;

public final class IntIntMap {
    public int growthLeft;
    /**
     * Slot count, also used as the bit mask that wraps probe positions.
     */
    public int mask;
    public long[] metadata = ControlBytes.EMPTY_GROUP;

    public int[] keys;

    public int size;
    public int[] values;

    {
        // Every map starts with a real table from ControlBytes.initialCapacity(6) rather than the
        // empty group.
        int[] iArr = EmptyArrays.EMPTY_INTS;
        this.keys = iArr;
        this.values = iArr;
        allocate(ControlBytes.initialCapacity(6));
    }

    /**
     * Old keys and values stay in their arrays; only the control bytes decide which slots count.
     */
    public final void clear() {
        this.size = 0;
        long[] jArr = this.metadata;
        if (jArr != ControlBytes.EMPTY_GROUP) {
            ArrayUtils.resetControl(jArr);
            // The reset also covered the sentinel position, so the 255 byte at index mask is
            // written back; with mask 7 it lands in word 0, bits 56 to 63.
            int idx = this.mask;
            long idx2 = jArr[idx >> 3];
            long tail = 255L << ((idx & 7) * 8);
            jArr[idx >> 3] = (idx2 & (tail ^ -1)) | tail;
        }
        this.growthLeft = ControlBytes.growthLeftFor(this.mask) - this.size;
    }

    /**
     * Returns the first slot along the probe sequence whose byte is empty (128) or deleted (254).
     * The test keeps bytes with the top bit set and the lowest bit clear, which excludes full
     * bytes and the 255 sentinel.
     */
    public final int findEmpty(int startOffset) {
        int n = this.mask;
        int i = 0;
        int base = startOffset & n;
        int offset = base;
        while (true) {
            long[] jArr = this.metadata;
            int i2 = offset >> 3;
            int shift = (offset & 7) << 3;
            // read the 8 control bytes starting at offset, spanning two words
            long raw = (jArr[i2 + 1] << (64 - shift)) & (-(long) shift >> 63);
            long current = raw | (jArr[i2] >>> shift);
            long empties = current & (~current << 7) & 0x8080808080808080L;
            if (empties != 0) {
                return (base + (Long.numberOfTrailingZeros(empties) >> 3)) & n;
            }
            // Steps grow by 8 per group, so starts run base, base+8, base+24, base+48, each
            // wrapped by mask.
            i += 8;
            base = (base + i) & n;
            offset = base;
        }
    }

    /**
     * Returns the slot holding key i, or -1. The mixed hash supplies a seven-bit tag from its low
     * bits and the probe start from the bits above them.
     */
    public final int findKeyIndex(int i) {
        int hashCode = Integer.hashCode(i) * -862048943;
        int hash = hashCode ^ (hashCode << 16);
        int tag = hash & 0x7f;
        int n = this.mask;
        int base = (hash >>> 7) & n;
        int i3 = 0;
        int offset = base;
        while (true) {
            long[] jArr = this.metadata;
            int i4 = offset >> 3;
            int shift = (offset & 7) << 3;
            long nativeMask = (jArr[i4 + 1] << (64 - shift)) & (-((long) shift) >> 63);
            long raw = jArr[i4] >>> shift;
            long current = nativeMask | raw;
            // XOR with the tag repeated in every byte lane turns matching bytes into zero, and the
            // subtract-and-mask step flags zero bytes. It can flag false candidates, which is why
            // each one is checked against keys.
            long current2 = (tag * 72340172838076673L) ^ current;
            long matches = (current2 - 72340172838076673L) & (~current2) & 0x8080808080808080L;
            while (matches != 0) {
                int idx = (base + (Long.numberOfTrailingZeros(matches) >> 3)) & n;
                if (this.keys[idx] == i) {
                    return idx;
                }
                matches &= matches - 1;
            }
            // an empty slot in the group ends the probe
            if ((current & (~current << 6) & 0x8080808080808080L) != 0) {
                return -1;
            }
            i3 += 8;
            base = (base + i3) & n;
            offset = base;
        }
    }

    public final int get(int key) {
        int idx = findKeyIndex(key);
        if (idx >= 0) {
            return this.values[idx];
        }
        // For an absent key, Environment2.fail is called with a message naming the key.
        Environment2.fail(MathUtils.appendInt("Cannot find value for key ", key));
        return 0;
    }

    public final int getOrDefault(int i) {
        int idx = findKeyIndex(i);
        if (idx >= 0) {
            return this.values[idx];
        }
        // An absent key cannot be told apart from a stored value of -1.
        return -1;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof IntIntMap)) {
            return false;
        }
        IntIntMap map = (IntIntMap) other;
        // Maps are equal when their sizes match and every full slot here has its key present with
        // the same value in the other map; table layout does not matter.
        if (map.size != this.size) {
            return false;
        }
        int[] iArr = this.keys;
        int[] iArr2 = this.values;
        long[] jArr = this.metadata;
        int i = 0;
        // The final metadata word holds only mirrored bytes, so the scan stops at length-2; for
        // capacity 7 there are 2 words, last is 0 and only word 0 is read.
        int last = jArr.length - 2;
        if (last >= 0) {
            while (true) {
                long j = jArr[i];
                // Skips a word whose eight bytes are all empty or deleted; a word holding the 255
                // sentinel never passes this skip.
                if (((((~j) << 7) & j) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int i2 = 8;
                    // 8 for earlier words and 7 for the last: at i == last, ~0 is -1 and its top
                    // bit gives 1, so the sentinel byte is never read as a slot.
                    int j2 = 8 - ((~(i - last)) >>> 31);
                    for (int i3 = 0; i3 < j2; i3++) {
                        if (((255 & j) < 128 ? (char) 1 : 0) != 0) {
                            int i4 = (i << 3) + i3;
                            int otherIdx = map.findKeyIndex(iArr[i4]);
                            if (otherIdx < 0 || iArr2[i4] != map.values[otherIdx]) {
                                return false;
                            }
                        }
                        j >>= i2;
                    }
                    if (j2 != 8) {
                        return true;
                    }
                }
                if (i == last) {
                    return true;
                }
                i++;
            }
        }
        return true;
    }

    /**
     * Builds an empty table of at least 7 slots, or uses the shared empty group for 0. Existing
     * entries are not copied, so put reinserts them itself when growing.
     */
    public final void allocate(int newCapacity) {
        int capacity2 = newCapacity > 0 ? Math.max(7, ControlBytes.roundUpPow2(newCapacity)) : 0;
        this.mask = capacity2;
        long[] jArr;
        if (capacity2 == 0) {
            jArr = ControlBytes.EMPTY_GROUP;
        } else {
            // One byte per slot plus room for the sentinel and mirrored bytes, in whole words:
            // capacity 7 gives (22 & ~7) >> 3 = 2 longs, and capacity 15 gives 3.
            jArr = new long[((capacity2 + 15) & ~7) >> 3];
            ArrayUtils.resetControl(jArr);
        }
        this.metadata = jArr;
        int i = capacity2;
        long j = jArr[i >> 3];
        long j2 = 255L << ((i & 7) << 3);
        jArr[i >> 3] = (j & (j2 ^ -1)) | j2;
        // Subtracting size lets put's grow path reinsert entries without lowering growthLeft.
        this.growthLeft = ControlBytes.growthLeftFor(this.mask) - this.size;
        this.keys = new int[capacity2];
        this.values = new int[capacity2];
    }

    /**
     * Inserts key i with value i2, or overwrites its value. Tags are compared as in findKeyIndex,
     * and a found key is overwritten in place. A group with an empty byte proves the key is
     * absent, so a new slot is taken from findEmpty at the probe start.
     */
    public final void put(int i, int i2) {
        int hashCode = Integer.hashCode(i) * -862048943;
        int hash = hashCode ^ (hashCode << 16);
        int m = hash >>> 7;
        int hashCode3 = hash & 127;
        int n = this.mask;
        int base = m & n;
        int val = 0;
        while (true) {
            long[] jArr = this.metadata;
            int i3 = base >> 3;
            int i4 = (base & 7) << 3;
            long nativeMask = (jArr[i3 + 1] << (64 - i4)) & (-((long) i4) >> 63);
            long nativeMask2 = hashCode3;
            long j = nativeMask | (jArr[i3] >>> i4);
            long j2 = j ^ (nativeMask2 * 72340172838076673L);
            long matchMask = (j2 - 72340172838076673L) & ~j2 & 0x8080808080808080L;
            while (true) {
                int idx;
                if (matchMask != 0) {
                    idx = (base + (Long.numberOfTrailingZeros(matchMask) >> 3)) & n;
                    if (this.keys[idx] != i) {
                        matchMask &= matchMask - 1;
                        continue;
                    }
                } else {
                    // With no empty byte in this group the key may still lie further on, so
                    // probing moves to the next group.
                    if ((j & (~j << 6) & 0x8080808080808080L) == 0) {
                        val += 8;
                        base = (base + val) & n;
                        break;
                    }
                    int foundIdx = findEmpty(m);
                    // no room left and the slot is not a reusable deleted one
                    if (this.growthLeft == 0 && ((this.metadata[foundIdx >> 3] >> ((foundIdx & 7) << 3)) & 255) != 254) {
                        int idx2 = this.mask;
                        // Grows when the table is small (mask at most 8) or more than 25/32 full.
                        // Example: mask 15 with size 12 gives 384 > 375 and grows; size 11 gives
                        // 352 and rehashes in place.
                        if (idx2 <= 8 || ((long) this.size) * 32 > 25L * idx2) {
                            // grow and reinsert every full slot
                            int newCap = ControlBytes.nextCapacity(this.mask);
                            long[] jArr3 = this.metadata;
                            int[] iArr = this.keys;
                            int[] iArr2 = this.values;
                            int n2 = this.mask;
                            allocate(newCap);
                            long[] jArr4 = this.metadata;
                            int[] newKeys = this.keys;
                            int[] iArr3 = this.values;
                            int n3 = this.mask;
                            // Each old slot with a byte below 128 goes to the first free slot of
                            // its probe sequence in the fresh table. The keys are already distinct
                            // and the new table has no deleted bytes, so no key comparison is
                            // needed.
                            for (int i8 = 0; i8 < n2; i8++) {
                                if (((jArr3[i8 >> 3] >> ((i8 & 7) << 3)) & 255) < 128) {
                                    int key = iArr[i8];
                                    int keyHash = Integer.hashCode(key) * -862048943;
                                    int keyHash2 = keyHash ^ (keyHash << 16);
                                    int slot = findEmpty(keyHash2 >>> 7);
                                    int wordIdx = slot >> 3;
                                    int shift = (slot & 7) << 3;
                                    jArr4[(((slot - 7) & n3) + (n3 & 7)) >> 3] = jArr4[wordIdx] =
                                            (jArr4[wordIdx] & ~(255L << shift)) | (((long) (keyHash2 & 127)) << shift);
                                    newKeys[slot] = key;
                                    iArr3[slot] = iArr2[i8];
                                }
                            }
                        } else {
                            // rehash in place, reclaiming deleted slots
                            long[] jArr5 = this.metadata;
                            int n4 = this.mask;
                            int[] iArr4 = this.keys;
                            int[] iArr5 = this.values;
                            // In the pass after ControlBytes.markDeletedAll, 254 marks an entry
                            // still to be placed and 128 a free slot. i10 remembers a free slot to
                            // use as scratch space for swaps.
                            ControlBytes.markDeletedAll(jArr5, n4);
                            int i9 = 0;
                            int i10 = -1;
                            while (i9 != n4) {
                                int i11 = i9 >> 3;
                                long j3 = jArr5[i11];
                                int i12 = (i9 & 7) << 3;
                                long ctrl = (j3 >> i12) & 255;
                                if (ctrl == 128) {
                                    i10 = i9;
                                    i9++;
                                    continue;
                                }
                                if (ctrl != 254) {
                                    i9++;
                                    continue;
                                }
                                int hashCode5 = Integer.hashCode(iArr4[i9]) * -862048943;
                                int hash5 = hashCode5 ^ (hashCode5 << 16);
                                int i15 = hash5 >>> 7;
                                int target = findEmpty(i15);
                                int n5 = i15 & n4;
                                // An entry whose chosen slot lies in the same eight-slot group as
                                // its current slot, counted from its probe start, stays where it
                                // is and only gets its tag back.
                                if (((target - n5) & n4) / 8 == ((i9 - n5) & n4) / 8) {
                                    jArr5[i11] = (jArr5[i11] & ~(255L << i12)) | (((long) (hash5 & 127)) << i12);
                                    jArr5[jArr5.length - 1] = (jArr5[0] & 0xffffffffffffffL) | Long.MIN_VALUE;
                                    i9++;
                                } else {
                                    int i17 = target >> 3;
                                    long j5 = jArr5[i17];
                                    int i18 = (target & 7) << 3;
                                    // The target is free, so the entry moves there and its old
                                    // slot, now 128, becomes the scratch slot.
                                    if (((j5 >> i18) & 255) == 128) {
                                        jArr5[i17] = (j5 & ~(255L << i18)) | (((long) (hash5 & 127)) << i18);
                                        jArr5[i11] = (jArr5[i11] & ~(255L << i12)) | (128L << i12);
                                        iArr4[target] = iArr4[i9];
                                        iArr4[i9] = 0;
                                        iArr5[target] = iArr5[i9];
                                        iArr5[i9] = 0;
                                        i10 = i9;
                                    } else {
                                        jArr5[i17] = (j5 & ~(255L << i18)) | (((long) (hash5 & 127)) << i18);
                                        // The target holds another unplaced entry: the two are
                                        // swapped through the scratch slot. i9 is then decremented
                                        // so that the entry now at i9 is processed on the next
                                        // pass.
                                        if (i10 == -1) {
                                            i10 = ControlBytes.findEmptyFrom(jArr5, i9 + 1, n4);
                                        }
                                        iArr4[i10] = iArr4[target];
                                        iArr4[target] = iArr4[i9];
                                        iArr4[i9] = iArr4[i10];
                                        iArr5[i10] = iArr5[target];
                                        iArr5[target] = iArr5[i9];
                                        iArr5[i9] = iArr5[i10];
                                        i9--;
                                    }
                                    // The last metadata word is refreshed from the low seven bytes
                                    // of word 0, with its top byte set to 128.
                                    jArr5[jArr5.length - 1] = (jArr5[0] & 0xffffffffffffffL) | Long.MIN_VALUE;
                                    i9++;
                                }
                            }
                            this.growthLeft = ControlBytes.growthLeftFor(this.mask) - this.size;
                        }
                        // The layout has changed, so the insert slot is searched again.
                        foundIdx = findEmpty(m);
                    }
                    this.size++;
                    long[] jArr6 = this.metadata;
                    int word = foundIdx >> 3;
                    long j8 = jArr6[word];
                    int ctrlShift = (foundIdx & 7) << 3;
                    // Only filling an empty 128 byte spends growthLeft; reusing a deleted 254 slot
                    // leaves it unchanged.
                    this.growthLeft -= ((j8 >> ctrlShift) & 255) == 128 ? 1 : 0;
                    int n6 = this.mask;
                    jArr6[(((foundIdx - 7) & n6) + (n6 & 7)) >> 3] = jArr6[word] =
                            (j8 & ~(255L << ctrlShift)) | (nativeMask2 << ctrlShift);
                    // A new slot is stored complemented, so it is negative, and the check below
                    // turns it back. An existing key's index is already non-negative, and both
                    // paths then write key and value.
                    idx = ~foundIdx;
                }
                if (idx < 0) {
                    idx ^= -1;
                }
                this.keys[idx] = i;
                this.values[idx] = i2;
                return;
            }
        }
    }

    /**
     * Sums key hash XOR value hash over full slots, scanning words as equals does, so the result
     * ignores slot order.
     */
    @Override
    public final int hashCode() {
        int[] iArr = this.keys;
        int[] iArr2 = this.values;
        long[] jArr = this.metadata;
        int i = 0;
        int i2 = 0;
        int last = jArr.length - 2;
        if (last >= 0) {
            while (true) {
                long j = jArr[i2];
                if (((((~j) << 7) & j) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int i3 = 8 - ((~(i2 - last)) >>> 31);
                    for (int i4 = 0; i4 < i3; i4++) {
                        if (((255 & j) < 128 ? (char) 1 : 0) != 0) {
                            int i6 = (i2 << 3) + i4;
                            i += Integer.hashCode(iArr[i6]) ^ Integer.hashCode(iArr2[i6]);
                        }
                        j >>= 8;
                    }
                    if (i3 != 8) {
                        break;
                    }
                }
                if (i2 == last) {
                    break;
                }
                i2++;
            }
        }
        return i;
    }

    @Override
    public final String toString() {
        if (this.size == 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder();
        sb.append('{');
        int[] iArr = this.keys;
        int[] iArr2 = this.values;
        long[] jArr = this.metadata;
        int i = 0;
        int i2 = 0;
        int last = jArr.length - 2;
        if (last >= 0) {
            while (true) {
                long j = jArr[i];
                if (((((~j) << 7) & j) & 0x8080808080808080L) != 0x8080808080808080L) {
                    int i3 = 8;
                    int j2 = 8 - ((~(i - last)) >>> 31);
                    for (int i4 = 0; i4 < j2; i4++) {
                        if (((255 & j) < 128 ? (char) 1 : 0) != 0) {
                            int i6 = (i << 3) + i4;
                            int i7 = iArr[i6];
                            int i8 = iArr2[i6];
                            sb.append(i7);
                            sb.append("=");
                            sb.append(i8);
                            i2++;
                            // The separator is added only while fewer than size entries are
                            // printed, so none follows the last entry.
                            if (i2 < this.size) {
                                sb.append(", ");
                            }
                        }
                        j >>= i3;
                    }
                    if (j2 != 8) {
                        break;
                    }
                }
                if (i == last) {
                    break;
                }
                i++;
            }
        }
        sb.append('}');
        String sb2 = sb.toString();
        return sb2;
    }
}
