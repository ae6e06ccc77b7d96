/*
 * Walks a CharSequence as a CharacterIterator over positions 0 to endIndex. It returns
 * Character.MAX_VALUE, the iterator's done value, whenever the position is at or past the end.
 */
package unnamed;

import java.text.CharacterIterator;

public final class CharSequenceIterator implements CharacterIterator {
    public final CharSequence text;
    public int index;
    public final int endIndex;

    public CharSequenceIterator(CharSequence text, int endIndex) {
        this.text = text;
        this.endIndex = endIndex;
        this.index = 0;
    }

    @Override
    public int getBeginIndex() {
        return 0;
    }

    @Override
    public int getEndIndex() {
        return endIndex;
    }

    @Override
    public int getIndex() {
        return index;
    }

    @Override
    public char first() {
        index = 0;
        return current();
    }

    @Override
    public char last() {
        // An empty range leaves index at 0 and returns the done value.
        if (endIndex == 0) {
            index = endIndex;
            return Character.MAX_VALUE;
        }
        index = endIndex - 1;
        return text.charAt(index);
    }

    @Override
    public char current() {
        if (index == endIndex) {
            return Character.MAX_VALUE;
        }
        return text.charAt(index);
    }

    @Override
    public char next() {
        index++;
        // Stepping past the end clamps index to endIndex, so repeated next calls keep returning
        // the done value.
        if (index >= endIndex) {
            index = endIndex;
            return Character.MAX_VALUE;
        }
        return text.charAt(index);
    }

    @Override
    public char previous() {
        // At the start, previous returns the done value without moving.
        if (index <= getBeginIndex()) {
            return Character.MAX_VALUE;
        }
        index--;
        return text.charAt(index);
    }

    @Override
    public char setIndex(int position) {
        // endIndex itself is a valid position, where current returns the done value; anything
        // outside goes to Environment2.fail.
        if (position > endIndex || position < 0) {
            Environment2.fail("invalid position");
            return (char) 0;
        }
        index = position;
        return current();
    }

    @Override
    public Object clone() {
        try {
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new InternalError();
        }
    }
}
