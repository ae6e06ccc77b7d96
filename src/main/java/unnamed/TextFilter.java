/*
 * Input filters of the touch-control text dialogs: what the field keeps of typed text. Kinds 9
 * and 10 (profile names) keep one line of up to 40 characters, kind 11 (button labels) one line of
 * up to 8.
 */
package unnamed;

/** Text field input filter. */
public final class TextFilter implements Transform {
    public final byte kind;

    public TextFilter(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object transform(Object value) {
        String text = ((String) value).replace('\n', ' ').replace('\r', ' ');
        int max = kind == 11 ? 8 : 40;
        return text.length() > max ? text.substring(0, max) : text;
    }
}
