// Stand-in for kotlin's lines iterator (CharSequence.lineSequence()): yields the lines of a text, split at \r\n, \n or \r.
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class LineTokenizer implements Iterator {
    private final CharSequence text;
    private int position;
    private boolean done;

    public LineTokenizer(CharSequence text) {
        this.text = text;
    }

    @Override
    public boolean hasNext() {
        return !done;
    }

    @Override
    public Object next() {
        if (done) {
            throw new NoSuchElementException();
        }
        int length = text.length();
        int end = position;
        while (end < length && text.charAt(end) != '\n' && text.charAt(end) != '\r') {
            end++;
        }
        String line = text.subSequence(position, end).toString();
        if (end >= length) {
            done = true;
            position = length;
        } else {
            int skip = text.charAt(end) == '\r' && end + 1 < length && text.charAt(end + 1) == '\n' ? 2 : 1;
            position = end + skip;
        }
        return line;
    }
}
